/*
 * Base for a labeled mobile number field binding. It exposes the root container, label container,
 * leading icon and edit text. The number is held as a bindable ObservableField<String>, and no
 * setter is declared here, so assigning it is left to subclasses.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LabeledMobileNoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout labelContainer;

  @NonNull
  public final android.widget.FrameLayout leadingIcon;

  /**
   * As an ObservableField, one shared instance can carry value changes to a binding that observes
   * it, without reassigning the field.
   */
  @Bindable
  protected ObservableField<String> mMobileNo;

  @NonNull
  public final TextInputEditText mobileNo;

  @NonNull
  public final android.widget.RelativeLayout rootContainer;

  protected LabeledMobileNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rootContainer, TextInputLayout textInputLayout,
      TextInputEditText mobileNo, android.widget.FrameLayout labelContainer,
      android.widget.FrameLayout leadingIcon, android.widget.FrameLayout trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelContainer = labelContainer;
    this.leadingIcon = leadingIcon;
    this.rootContainer = rootContainer;
    this.mobileNo = mobileNo;
  }
}
