/*
 * Binds a DMO verification screen to a VerifyDmoInfo value. It keeps a content frame, a footer
 * frame and an included ProgressButtonBinding2 as the header, and registers the header with
 * setContainedBinding so that it rebinds with this binding. Subclasses implement setVerifyDmoInfo,
 * and the getter returns the protected field unchecked.
 */
package com.bradavio.dfs.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class VerifyDmoBinding extends ViewDataBinding {

    public final android.widget.FrameLayout contentFrame;
    public final com.bradavio.dfs.databinding.ProgressButtonBinding2 headerBinding;
    public final android.widget.FrameLayout footerFrame;
    protected com.bradavio.dfs.ui.dmo.VerifyDmoInfo mVerifyDmoInfo;

    protected VerifyDmoBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout contentFrame, com.bradavio.dfs.databinding.ProgressButtonBinding2 headerBinding
        , android.widget.FrameLayout footerFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.footerFrame = footerFrame;
    }
    public abstract void setVerifyDmoInfo(com.bradavio.dfs.ui.dmo.VerifyDmoInfo verifyDmoInfo);
    public com.bradavio.dfs.ui.dmo.VerifyDmoInfo getVerifyDmoInfo() {
        return mVerifyDmoInfo;
    }
}
