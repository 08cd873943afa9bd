/*
 * Abstract binding base for a text input row bound to a PersonalInfo model. Subclasses implement
 * setData, and the root layout and edit text are kept as public fields.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import com.bradavio.dfs.sdk.model.PersonalInfo;

public abstract class SdkDataBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the PersonalInfo passed to setData. No getter exposes it here, and it stays null until
     * it is assigned.
     */
    protected PersonalInfo dataModel;
    public final android.widget.RelativeLayout root;
    public final com.google.android.material.textfield.TextInputEditText inputEditText;
    protected SdkDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout root
        , com.google.android.material.textfield.TextInputEditText inputEditText
        , com.google.android.material.textfield.TextInputLayout inputLay
        , android.widget.FrameLayout mobileNoInputLayoutView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.inputEditText = inputEditText;
    }

    public abstract void setData(PersonalInfo Data);
}
