/*
 * Abstract binding base for a mobile number input made of a relative layout root, a Material text
 * input and two frame layouts. Subclasses implement an abstract setter for an
 * ObservableField<String>.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

public abstract class MobileNoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the observable string handed to setMobileNo. It is protected and has no getter here.
     */
    protected androidx.databinding.ObservableField<String> mobileNo;
    public final android.widget.RelativeLayout root;
    public final com.google.android.material.textfield.TextInputEditText mobileNoInput;
    public final android.widget.FrameLayout mobileNoInputView;
    protected MobileNoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout root
        , com.google.android.material.textfield.TextInputLayout inputLay
        , com.google.android.material.textfield.TextInputEditText inputTextView
        , android.widget.FrameLayout baseViewContainer
        , android.widget.FrameLayout mobileNoInputLayoutView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.mobileNoInput = inputTextView;
        // mobileNoInputView takes the baseViewContainer argument, while inputLay and
        // mobileNoInputLayoutView are not stored.
        this.mobileNoInputView = baseViewContainer;
    }

    public abstract void setMobileNo(androidx.databinding.ObservableField<String> MobileNo);
}
