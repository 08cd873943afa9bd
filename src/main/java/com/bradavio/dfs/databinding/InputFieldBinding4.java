/*
 * Base binding for a generic text input, exposing its container, edit text and error area. It
 * holds a protected observable input value for subclasses.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFieldBinding4 extends ViewDataBinding {
    /**
     * No setter is declared here, so this stays null unless a subclass assigns it.
     */
    protected ObservableField<String> inputValue;

    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final FrameLayout errorLayout;

    protected InputFieldBinding4(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout inputLayoutContainer, FrameLayout inputFieldContainer, TextInputEditText inputField, FrameLayout errorLayout, FrameLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // inputLayout holds the view passed as inputLayoutContainer, not the FrameLayout argument
        // named inputLayout.
        this.inputLayout = inputLayoutContainer;
        this.inputField = inputField;
        this.errorLayout = errorLayout;
    }

}
