/*
 * Abstract binding base for an account-type layout. It keeps the root RelativeLayout, a
 * TextInputEditText for a number and two FrameLayouts, and leaves setAccountType to a subclass,
 * which binds an ObservableField<String>.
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

public abstract class AccountTypeBinding extends ViewDataBinding {

    @NonNull public final RelativeLayout rootLayout;
    @NonNull public final TextInputEditText numberInput;
    @NonNull public final FrameLayout firstContainer;
    @NonNull public final FrameLayout secondContainer;
    /**
     * Starts null. Because it is protected, the implementing subclass decides how it is assigned
     * from setAccountType.
     */
    protected ObservableField<String> accountType;

    /**
     * Widgets arrive by position, but only four are kept. numberInputContainer becomes
     * firstContainer and accountTypeContainer becomes secondContainer, so swapping those two
     * arguments would swap the fields.
     */
    protected AccountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, TextInputLayout numberInputLayout,
            TextInputEditText numberInput, FrameLayout numberInputContainer,
            FrameLayout accountTypeContainer, FrameLayout accountTypeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.numberInput = numberInput;
        this.firstContainer = numberInputContainer;
        this.secondContainer = accountTypeContainer;
    }

    public abstract void setAccountType(@Nullable ObservableField<String> accountType);
}
