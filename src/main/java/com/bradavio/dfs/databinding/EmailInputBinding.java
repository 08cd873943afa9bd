/*
 * Base binding for an email input, exposing its edit text, container and error area. The subclass
 * implements a setter for an observable email string kept in the protected field.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EmailInputBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final RelativeLayout emailLayout;
    @NonNull
    public final FrameLayout errorLayout;
    /**
     * Null until the subclass's setEmailId stores an observable.
     */
    protected ObservableField<String> emailId;

    protected EmailInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout emailInputContainer, TextInputEditText emailInput, RelativeLayout inputLayoutContainer, FrameLayout errorLayout, FrameLayout emailLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        // The public emailLayout field holds the view passed as inputLayoutContainer, not the
        // FrameLayout argument named emailLayout.
        this.emailLayout = inputLayoutContainer;
        this.errorLayout = errorLayout;
    }

    public abstract void setEmailId(@Nullable ObservableField<String> emailId);

}
