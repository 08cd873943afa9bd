/*
 * Holds the views of an amount-entry layout for a subclass to bind. The constructor passes the
 * root and local field count to ViewDataBinding and keeps the input field, its holder and the
 * button frame in public final fields for callers. The observable amount string sits in a
 * protected field, and subclasses accept it through setAmount.
 */
package com.bradavio.dfs.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class AmountInputBinding2 extends ViewDataBinding {

    public final com.google.android.material.textfield.TextInputEditText amountInput;
    public final android.widget.RelativeLayout inputHolder;
    public final android.widget.FrameLayout buttonFrame;
    protected androidx.databinding.ObservableField<java.lang.String> mAmount;

    protected AmountInputBinding2(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout amountInputLayout
        , com.google.android.material.textfield.TextInputEditText amountInput
        , android.widget.RelativeLayout inputHolder, android.widget.FrameLayout buttonFrame
        , android.widget.FrameLayout frameFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.inputHolder = inputHolder;
        this.buttonFrame = buttonFrame;
    }
    public abstract void setAmount(androidx.databinding.ObservableField<java.lang.String> amount);
}
