/*
 * Declares the view fields and the observable reference value shared by bindings of a reference
 * input layout with a terms check box. Concrete subclasses supply setReference. The constructor
 * keeps the check box, content layout, input field and root layout as public fields for direct use
 * by callers.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.view.TextInputIconView;

public abstract class ReferenceInputBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox termsCheckBox;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final RelativeLayout rootLayout;

    @Bindable
    protected androidx.databinding.ObservableField<String> reference;

    /**
     * _localFieldCount is passed to the base class, which uses it to size its tracking of observed
     * fields.
     */
    protected ReferenceInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CheckBox termsCheckBox, LinearLayout contentLayout, TextInputLayout inputEditTextLayout, TextInputEditText inputEditText, RelativeLayout rootLayout, TextInputIconView tilLicenseTimeIcon, FrameLayout root, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsCheckBox = termsCheckBox;
        this.contentLayout = contentLayout;
        this.inputEditText = inputEditText;
        this.rootLayout = rootLayout;
    }

    public abstract void setReference(@Nullable androidx.databinding.ObservableField<String> reference);
}
