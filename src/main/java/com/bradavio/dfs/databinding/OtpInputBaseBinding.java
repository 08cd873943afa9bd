/*
 * Abstract binding base for a code entry made of six digit text views and an edit text. Only the
 * edit text is kept as a field, next to a bindable observable code string set through setOtp.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class OtpInputBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText otpEditText;

  @Bindable
  protected ObservableField<String> otp;

  protected OtpInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView digit1, TextView digit2, TextView digit3, TextView digit4, EditText otpEditText,
      TextView digit5, TextView digit6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpEditText = otpEditText;
  }

  public abstract void setOtp(@Nullable ObservableField<String> otp);
}
