/*
 * Holds the code field, its layout and the error frame of a DMO verification view. The bound
 * VerifyDmoInfo is kept in dmoVerifyInfo, and how it is applied is left to the abstract setter.
 * The resend frame reaches the constructor but is not stored, so callers cannot reach it through
 * this type.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.bradavio.dfs.ui.dmo.VerifyDmoInfo;

public abstract class DmoVerifyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText codeField;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final FrameLayout errorFrame;

  @Bindable
  protected VerifyDmoInfo dmoVerifyInfo;

  protected DmoVerifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText codeField,
      RelativeLayout inputLayout, FrameLayout errorFrame, FrameLayout resendFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeField = codeField;
    this.inputLayout = inputLayout;
    this.errorFrame = errorFrame;
  }

  public abstract void setDmoVerifyInfo(@Nullable VerifyDmoInfo dmoVerifyInfo);
}
