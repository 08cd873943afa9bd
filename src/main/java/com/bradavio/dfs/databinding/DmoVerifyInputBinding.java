/*
 * Uses the same verification data type as DmoVerifyInfoBinding, but for a layout whose edit field
 * sits under a hint layout. Only the outer layout, the edit field and the error frame are kept.
 * The hint layout and right icon frame pass through the constructor without being stored, and
 * setDmoVerifyInfo is left to a concrete subclass.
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
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.ui.dmo.VerifyDmoInfo;

public abstract class DmoVerifyInputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final FrameLayout errorFrame;

  @Bindable
  protected VerifyDmoInfo dmoVerifyInfo;

  protected DmoVerifyInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout inputLayout, TextInputLayout inputHint, TextInputEditText inputField,
      FrameLayout errorFrame, FrameLayout rightIconFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.errorFrame = errorFrame;
  }

  public abstract void setDmoVerifyInfo(@Nullable VerifyDmoInfo dmoVerifyInfo);
}
