/*
 * Abstract base for a mobile number input binding: it holds the layout's root, input field and
 * frame, and leaves to subclasses how an observable number field is attached.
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

/**
 * Mobile number input, two-way bound to mobileNo.
 */
public abstract class MobileInputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextInputEditText mobileInput;
  @NonNull
  public final FrameLayout mobileFrame;

  /**
   * The bound number field, readable by subclasses when they rebind.
   */
  protected ObservableField<String> mobileNo;

  protected MobileInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextInputLayout mobileInputLayout, TextInputEditText mobileInput,
      FrameLayout mobileFrame, FrameLayout labelHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.mobileInput = mobileInput;
    this.mobileFrame = mobileFrame;
  }

  /**
   * Each subclass decides how the new field is observed and when the input is refreshed.
   */
  public abstract void setMobileNo(@Nullable ObservableField<String> mobileNo);
}
