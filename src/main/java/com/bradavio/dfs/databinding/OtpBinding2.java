/*
 * Abstract binding for an OTP input row: a root RelativeLayout, a Material text input field, a
 * frame and an ObservableField<String> variable set through setOtp. The constructor keeps the
 * root, the edit text and one frame as public fields.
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

public abstract class OtpBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Null until a subclass assigns it; setOtp accepts null.
   */
  protected ObservableField<String> otp;

  protected OtpBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextInputEditText inputField, FrameLayout frameOne,
      FrameLayout textAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.inputField = inputField;
    this.rootLayout = rootLayout;
  }

  public abstract void setOtp(@Nullable ObservableField<String> otp);
}
