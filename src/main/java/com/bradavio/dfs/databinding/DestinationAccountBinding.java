/*
 * Keeps the account input, its row layout and two frames, leaving the destination-account setter
 * and the binding pass to a concrete subclass.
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
 * Destination account number input, two-way bound to destinationAccountNo.
 */
public abstract class DestinationAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountInput;
  @NonNull
  public final RelativeLayout accountLayout;
  @NonNull
  public final FrameLayout firstFrame;
  @NonNull
  public final FrameLayout secondFrame;

  /**
   * Being an ObservableField, its value can change without the setter being called again, so a
   * binding that reads it must observe it to see those changes.
   */
  protected ObservableField<String> destinationAccountNo;

  /**
   * accountInputLayout and labelHolder are accepted but not kept; the other four views go straight
   * into the public fields.
   */
  protected DestinationAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout accountInputLayout, TextInputEditText accountInput, RelativeLayout accountLayout,
      FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout labelHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.accountLayout = accountLayout;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
  }

  public abstract void setDestinationAccountNo(@Nullable ObservableField<String> destinationAccountNo);
}
