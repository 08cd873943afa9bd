/*
 * Exposes the input field, its surrounding layout and the error frame of a DMO send entry view.
 * The DmoInfo is held in dmoSendInfo for a concrete subclass to apply through setDmoSendInfo. The
 * icon frame passed to the constructor is not kept in a field, so this type gives no access to it.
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
import com.bradavio.dfs.ui.dmo.DmoInfo;

public abstract class DmoSendInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final FrameLayout errorFrame;

  @Bindable
  protected DmoInfo dmoSendInfo;

  protected DmoSendInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, RelativeLayout inputLayout, FrameLayout errorFrame,
      FrameLayout iconFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.errorFrame = errorFrame;
  }

  public abstract void setDmoSendInfo(@Nullable DmoInfo dmoSendInfo);
}
