/*
 * Abstract binding base for a reference entry layout. It keeps a container, a primary and a
 * secondary TextInputEditText, a label and one FrameLayout, and leaves setReference to a subclass,
 * which binds an ObservableField<String>.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ReferenceInputBinding3 extends ViewDataBinding {

    @NonNull public final RelativeLayout containerLayout;
    @NonNull public final TextInputEditText referenceInput;
    @NonNull public final TextView referenceLabel;
    @NonNull public final TextInputEditText secondaryInput;
    @NonNull public final FrameLayout inputContainer;
    /**
     * Holds the field given to setReference; it starts null.
     */
    protected ObservableField<String> reference;

    /**
     * Views arrive by position. mainLayout becomes containerLayout and labelText becomes
     * referenceLabel, while the two TextInputLayouts and secondInputContainer are not stored.
     */
    protected ReferenceInputBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputLayout referenceInputLayout, RelativeLayout mainLayout,
            TextInputEditText referenceInput, TextView labelText,
            TextInputLayout accInputLayout, TextInputEditText secondaryInput,
            FrameLayout inputContainer, FrameLayout secondInputContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = mainLayout;
        this.referenceInput = referenceInput;
        this.referenceLabel = labelText;
        this.secondaryInput = secondaryInput;
        this.inputContainer = inputContainer;
    }

    public abstract void setReference(@Nullable ObservableField<String> reference);
}
