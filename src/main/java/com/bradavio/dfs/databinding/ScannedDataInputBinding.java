/*
 * Abstract binding base for one text input tied to a PersonalInfo value. It keeps the container
 * and the TextInputEditText, and leaves setData to a subclass.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.sdk.model.PersonalInfo;

public abstract class ScannedDataInputBinding extends ViewDataBinding {

    @NonNull public final RelativeLayout containerLayout;
    @NonNull public final TextInputEditText inputField;
    /**
     * Starts null until a subclass stores the value passed to setData.
     */
    protected PersonalInfo scannedData;

    /**
     * Views arrive by position. inputLayout and inputLayoutContainer are accepted but not kept as
     * fields.
     */
    protected ScannedDataInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputLayout inputLayout, RelativeLayout containerLayout,
            TextInputEditText inputField,
            FrameLayout inputLayoutContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.inputField = inputField;
    }

    public abstract void setData(@Nullable PersonalInfo data);
}
