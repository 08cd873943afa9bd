package com.bradavio.dfs.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Holds DmoInfo along with a root holder, an input field and a footer frame.
 */
public abstract class DmoSendBinding2 extends ViewDataBinding {

    public final android.widget.RelativeLayout rootHolder;
    public final com.google.android.material.textfield.TextInputEditText inputField;
    public final android.widget.FrameLayout footerFrame;
    protected com.bradavio.dfs.ui.dmo.DmoInfo mDmoSendInfo;

    /**
     * layout and inputHolder are accepted but not kept. The two FrameLayout arguments can swap
     * without a compile error.
     */
    protected DmoSendBinding2(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout rootHolder, com.google.android.material.textfield.TextInputLayout layout
        , com.google.android.material.textfield.TextInputEditText inputField
        , android.widget.FrameLayout footerFrame, android.widget.FrameLayout inputHolder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootHolder = rootHolder;
        this.inputField = inputField;
        this.footerFrame = footerFrame;
    }
    public abstract void setDmoSendInfo(com.bradavio.dfs.ui.dmo.DmoInfo dmoSendInfo);
}
