/*
 * Binds a paged screen to a page index string. Out of eleven views, it keeps only an included
 * PageNumberBinding and a content frame. The constructor registers the included binding with
 * setContainedBinding, so that it rebinds along with this one. Subclasses implement setPageIndex,
 * and getPageIndex returns the stored string unchecked.
 */
package com.bradavio.dfs.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class PageIndexBinding2 extends ViewDataBinding {

    public final com.bradavio.dfs.databinding.PageNumberBinding titleBinding;
    public final android.widget.FrameLayout contentFrame;
    protected java.lang.String mPageIndex;

    protected PageIndexBinding2(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View backView, android.widget.TextView descText
        , com.bradavio.dfs.databinding.PageNumberBinding titleBinding
        , android.widget.TextView subTitle, android.widget.TextView titleView
        , android.widget.FrameLayout contentFrame, android.widget.ImageView imageView, android.widget.ImageView imageView2
        , android.widget.ScrollView scrollView, android.widget.ImageView imageView3, android.widget.ImageView imageView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        setContainedBinding(this.titleBinding);
        this.contentFrame = contentFrame;
    }
    public abstract void setPageIndex(java.lang.String pageIndex);

    public java.lang.String getPageIndex() {
        return mPageIndex;
    }
}
