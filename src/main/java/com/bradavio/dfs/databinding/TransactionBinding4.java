/*
 * Binds a transaction screen to a TransactionViewModel. It keeps the content, footer, loading,
 * bottom and panel frames, the scroll view, a title text view and three included bindings, so that
 * callers can fill the frames and reach the nested headers and buttons. The model sits in a
 * protected field, and subclasses implement setViewModel.
 */
package com.bradavio.dfs.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionBinding4 extends ViewDataBinding {

    public final android.widget.FrameLayout contentFrame;
    public final android.widget.TextView titleText;
    public final android.widget.FrameLayout footerFrame;
    public final android.widget.FrameLayout loadingFrame;
    public final android.widget.FrameLayout bottomFrame;
    public final android.widget.ScrollView scrollView;
    public final com.bradavio.dfs.databinding.TransactionHeaderBinding headerBinding;
    public final com.bradavio.dfs.databinding.ProgressButtonBinding2 toolbarBinding;
    public final android.widget.FrameLayout panelFrame;
    public final com.bradavio.dfs.databinding.ReferenceInputBinding footerBinding;
    protected com.bradavio.dfs.ui.transaction.TransactionViewModel mViewModel;

    protected TransactionBinding4(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout contentFrame, android.widget.TextView titleView, android.widget.TextView titleText
        , android.widget.FrameLayout footerFrame, android.widget.FrameLayout loadingFrame, android.widget.FrameLayout bottomFrame
        , android.widget.ScrollView scrollView, android.widget.LinearLayout rootLayout
        , com.bradavio.dfs.databinding.TransactionHeaderBinding headerBinding
        , com.bradavio.dfs.databinding.ProgressButtonBinding2 toolbarBinding
        , android.widget.FrameLayout panelFrame
        , com.bradavio.dfs.databinding.ReferenceInputBinding footerBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        // The third argument, titleText, is the text view that is kept; the titleView argument
        // before it is not stored.
        this.titleText = titleText;
        this.footerFrame = footerFrame;
        this.loadingFrame = loadingFrame;
        this.bottomFrame = bottomFrame;
        this.scrollView = scrollView;
        this.headerBinding = headerBinding;
        // The header, toolbar and footer bindings are each registered as contained bindings right
        // after assignment, so they rebind with this one.
        setContainedBinding(this.headerBinding);
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.panelFrame = panelFrame;
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
    }
    public abstract void setViewModel(com.bradavio.dfs.ui.transaction.TransactionViewModel viewModel);
}
