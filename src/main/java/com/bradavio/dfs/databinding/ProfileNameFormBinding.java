/*
 * Declares the abstract binding for a profile-name form: a container, a Material text input and a
 * progress frame as public final views, plus a bindable ObservableField with the name that a
 * concrete subclass applies through setProfileName.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileNameFormBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText profileNameInput;
    @NonNull
    public final android.widget.FrameLayout progressContainer;
    @Bindable
    protected ObservableField<String> profileName;

    protected ProfileNameFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout container, com.google.android.material.textfield.TextInputLayout profileNameLayout, com.google.android.material.textfield.TextInputEditText profileNameInput, android.widget.FrameLayout progressContainer, android.widget.FrameLayout progressStateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.profileNameInput = profileNameInput;
        this.progressContainer = progressContainer;
    }

    public abstract void setProfileName(@Nullable ObservableField<String> profileName);

}
