/*
 * Base binding for a five-row icon layout with an included progress button. Only that included
 * binding is kept as a field, under the name iconInclude.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding extends ViewDataBinding {
    @NonNull
    public final ProgressButtonBinding2 iconInclude;

    protected IconGridBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout firstRowFl, AppCompatImageView imageView1, FrameLayout secondRowFl, AppCompatImageView imageView2, FrameLayout thirdRowFl, AppCompatImageView imageView3, FrameLayout fourthRowFl, AppCompatImageView imageView4, FrameLayout fifthRowFl, AppCompatImageView imageView5, ProgressButtonBinding2 progressInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        // The progressInclude argument is stored as iconInclude and linked as a child binding.
        this.iconInclude = progressInclude;
        setContainedBinding(this.iconInclude);
    }
}
