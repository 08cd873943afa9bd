/*
 * Declares the view bindings for a single birth-date input, exposing its container, its edit text
 * and an error area. The subclass supplies an abstract setter for an observable birth-date string
 * that it keeps in the protected field.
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

public abstract class BirthDateInputBinding extends ViewDataBinding {
    /**
     * Remains null until the subclass setter stores an observable.
     */
    protected ObservableField<String> birthDate;

    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final TextInputEditText birthDateInput;
    @NonNull
    public final FrameLayout errorLayout;

    protected BirthDateInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RelativeLayout inputContainer, TextInputLayout birthDateInputContainer,
                                    TextInputEditText birthDateInput, FrameLayout errorLayout,
                                    FrameLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The public inputLayout field holds the view passed as inputContainer, a RelativeLayout,
        // not the FrameLayout argument named inputLayout.
        this.inputLayout = inputContainer;
        this.birthDateInput = birthDateInput;
        this.errorLayout = errorLayout;
    }

    public abstract void setBirthDate(@Nullable ObservableField<String> birthDate);

}
