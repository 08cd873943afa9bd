/*
 * Base for a mobile number field binding. It exposes the root container, leading icon and edit
 * text, and holds the number as an ObservableField<String> that a subclass binds through
 * setMobileNo.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputEditText;

public abstract class MobileNoFieldBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout leadingIcon;

  /**
   * A binding that observes this field can follow value changes on the same instance, without
   * setMobileNo being called again.
   */
  @Bindable
  protected ObservableField<String> mMobileNo;

  @NonNull
  public final TextInputEditText mobileNo;

  @NonNull
  public final android.widget.RelativeLayout rootContainer;

  protected MobileNoFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rootContainer, TextInputEditText mobileNo,
      android.widget.FrameLayout labelContainer, android.widget.FrameLayout leadingIcon,
      android.widget.FrameLayout trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.rootContainer = rootContainer;
    this.mobileNo = mobileNo;
  }

  /**
   * Implemented by the concrete subclass. The annotation permits null.
   */
  public abstract void setMobileNo(@Nullable ObservableField<String> mobileNo);
}
