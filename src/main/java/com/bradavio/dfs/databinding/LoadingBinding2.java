/*
 * Binds a loading layout and keeps none of the five views it receives. Only the root and field
 * count reach ViewDataBinding, so callers reach the progress bar and images through the root view.
 */
package com.bradavio.dfs.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding2 extends ViewDataBinding {

    protected LoadingBinding2(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout root_layout, android.widget.ProgressBar pager
        , android.widget.ImageView loadingView, androidx.appcompat.widget.AppCompatImageView statusView
        , android.widget.FrameLayout loadingHolder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
