/*
 * Abstract binding base for a mobile number input. It exposes its layout, edit text and progress
 * frame, and holds a bindable observable mobile number that subclasses set through setMobileNo.
 * The message status frame and flag frame passed to the constructor are not kept.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class MobileNumberInputBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mobileNoLayout;

  @NonNull
  public final TextInputEditText mobileNoEditText;

  @NonNull
  public final FrameLayout progressLayout;

  @Bindable
  protected ObservableField<String> mobileNo;

  protected MobileNumberInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mobileNoLayout, TextInputEditText mobileNoEditText,
      FrameLayout messageStatusLayout, FrameLayout progressLayout, FrameLayout flagIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileNoLayout = mobileNoLayout;
    this.mobileNoEditText = mobileNoEditText;
    this.progressLayout = progressLayout;
  }

  /**
   * The annotation allows null.
   */
  public abstract void setMobileNo(@Nullable ObservableField<String> mobileNo);
}
