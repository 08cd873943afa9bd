/*
 * Base for a mobile number field binding that adds an error container. It exposes that container,
 * the leading icon, the root container and the edit text. The number comes in as an
 * ObservableField<String> through the abstract setMobileNo.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputEditText;

public abstract class MobileNoWithIconBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout errorContainer;

  @NonNull
  public final android.widget.FrameLayout leadingIcon;

  /**
   * Held as an ObservableField, so a binding that observes it can track changes made on the shared
   * instance.
   */
  @Bindable
  protected ObservableField<String> mMobileNo;

  @NonNull
  public final TextInputEditText mobileNo;

  @NonNull
  public final android.widget.RelativeLayout rootContainer;

  protected MobileNoWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rootContainer, TextInputEditText mobileNo,
      android.widget.FrameLayout errorContainer, android.widget.FrameLayout leadingIcon,
      android.widget.FrameLayout trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.leadingIcon = leadingIcon;
    this.rootContainer = rootContainer;
    this.mobileNo = mobileNo;
  }

  /**
   * The concrete subclass supplies the body. Passing null is allowed by the annotation.
   */
  public abstract void setMobileNo(@Nullable ObservableField<String> mobileNo);
}
