/*
 * Keeps the layout, edit field, error frame and clear frame of a mobile number entry view, and
 * holds an ObservableField<String> for the number. Since the binding holds the field object
 * itself, the text inside it can change without setMobileNo being called again. The right icon
 * frame reaches the constructor but is dropped.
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

public abstract class MobileNoBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final FrameLayout errorFrame;

  @NonNull
  public final FrameLayout clearFrame;

  @Bindable
  protected ObservableField<String> mobileNo;

  protected MobileNoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout inputLayout, TextInputEditText inputField, FrameLayout errorFrame,
      FrameLayout clearFrame, FrameLayout rightIconFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.errorFrame = errorFrame;
    this.clearFrame = clearFrame;
  }

  public abstract void setMobileNo(@Nullable ObservableField<String> mobileNo);
}
