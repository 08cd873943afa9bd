/*
 * Abstract binding for one-time code entry. Four text views come in through the constructor, the
 * EditText that takes input is kept as otpInput, and the code field arrives through setOtp.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class OtpBinding extends ViewDataBinding {
  @NonNull
  public final EditText otpInput;

  /**
   * Protected so an implementation of setOtp can store the field; this class never assigns it.
   */
  protected ObservableField<String> otp;

  protected OtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView oneOtp, TextView twoOtp, TextView threeOtp, TextView fourOtp, EditText otpInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpInput = otpInput;
  }

  public abstract void setOtp(@Nullable ObservableField<String> otp);
}
