/*
 * Binds an MNO type entry view to an ObservableField<String>, keeping the outer layout, the edit
 * field and two frames. Because the variable is an ObservableField, its content can change without
 * setMnoType being called again. How either kind of change reaches the views belongs to the
 * concrete setter. The hint layout and right icon frame are accepted but not stored.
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

public abstract class MnoTypeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @Bindable
  protected ObservableField<String> mnoType;

  protected MnoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout inputLayout, TextInputLayout inputHint, TextInputEditText inputField,
      FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout rightIconFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
  }

  public abstract void setMnoType(@Nullable ObservableField<String> mnoType);
}
