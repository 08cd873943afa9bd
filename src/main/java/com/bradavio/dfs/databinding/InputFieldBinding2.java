/*
 * Exposes an input layout's container and its text field, and declares a PersonalInfo variable
 * that a subclass binds through setData into the protected scannedData field.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.sdk.model.PersonalInfo;

public abstract class InputFieldBinding2 extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextInputEditText inputField;

    /**
     * Null until a subclass assigns it; no getter is declared here.
     */
    protected PersonalInfo scannedData;

    protected InputFieldBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout enableDisableView
            , TextInputEditText inputEditText
            , TextInputLayout juridicialDocNumberTextView
            , FrameLayout password1ImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout is the RelativeLayout passed as enableDisableView, and inputField the edit
        // text passed as inputEditText.
        this.rootLayout = enableDisableView;
        this.inputField = inputEditText;
    }

    public abstract void setData(PersonalInfo scannedData);
}
