/*
 * Binds a transaction detail screen to a TransactionViewModel. It keeps three frames, a scroll
 * view, an included header and a footer binding as public fields; the back image, icon and text
 * views are reachable only through the root. Subclasses implement setViewModel.
 */
package com.bradavio.dfs.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionDetailBinding extends ViewDataBinding {

    public final android.widget.FrameLayout firstFrame;
    public final android.widget.FrameLayout secondFrame;
    public final android.widget.FrameLayout thirdFrame;
    public final android.widget.ScrollView scrollView;
    public final com.bradavio.dfs.databinding.TransactionHeaderBinding headerBinding;
    public final com.bradavio.dfs.databinding.ProgressButtonBinding2 footerBinding;
    protected com.bradavio.dfs.ui.transaction.TransactionViewModel mViewModel;

    protected TransactionDetailBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout firstFrame, android.widget.FrameLayout secondFrame, android.widget.FrameLayout thirdFrame
        , android.widget.ScrollView scrollView, android.widget.LinearLayout headerLayout
        , com.bradavio.dfs.databinding.TransactionHeaderBinding headerBinding, android.widget.TextView subtitle
        , com.bradavio.dfs.databinding.ProgressButtonBinding2 footerBinding
        , android.widget.ImageView backImage, android.widget.ImageView imageView
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.scrollView = scrollView;
        this.headerBinding = headerBinding;
        // Both included bindings are registered through setContainedBinding, so the header and
        // footer rebind whenever this binding does.
        setContainedBinding(this.headerBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
    }
    public abstract void setViewModel(com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel);
}
