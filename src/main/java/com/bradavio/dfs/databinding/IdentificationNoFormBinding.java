/*
 * Declares the abstract binding for an identification-number form: a container, a Material text
 * input and a progress frame as public final views, plus a bindable ObservableField with the
 * entered number that a concrete subclass applies through setIdentificationNo.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class IdentificationNoFormBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText identificationNoInput;
    @NonNull
    public final android.widget.FrameLayout progressContainer;
    @Bindable
    protected ObservableField<String> identificationNo;

    protected IdentificationNoFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout container, com.google.android.material.textfield.TextInputEditText identificationNoInput, android.widget.FrameLayout progressContainer, android.widget.FrameLayout progressStateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.identificationNoInput = identificationNoInput;
        this.progressContainer = progressContainer;
    }

    public abstract void setIdentificationNo(@Nullable ObservableField<String> identificationNo);

}
