/*
 * Abstract data-binding base for an amount input view. It keeps the edit text, the relative layout
 * around it and a frame as public fields, next to a bindable observable amount string. Subclasses
 * pass in the views and implement setAmount to fill that field.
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
import com.google.android.material.textfield.TextInputLayout;

public abstract class AmountInputBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final FrameLayout amountFrame;

  @Bindable
  protected ObservableField<String> amount;

  /**
   * The text input layout and flag frame arguments are accepted but not stored. Only the edit
   * text, the relative layout and the amount frame become fields.
   */
  protected AmountInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, TextInputEditText amountEditText, RelativeLayout amountLayout,
      FrameLayout amountFrame, FrameLayout flagIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.amountLayout = amountLayout;
    this.amountFrame = amountFrame;
  }

  /**
   * The annotation allows null.
   */
  public abstract void setAmount(@Nullable ObservableField<String> amount);
}
