/*
 * Abstract binding for an ID type input row: a root RelativeLayout, a Material text input field,
 * two frames and an ObservableField<String> variable set through setIdType. The constructor stores
 * the root, the edit text and both frames as public fields.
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

public abstract class IdTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * As an ObservableField, its string can change after setIdType without the holder being
   * replaced; the field is null until assigned.
   */
  protected ObservableField<String> idType;

  protected IdTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextInputLayout textAlert, TextInputEditText inputField,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout textAlert1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.inputField = inputField;
    this.rootLayout = rootLayout;
    this.frameTwo = frameTwo;
  }

  public abstract void setIdType(@Nullable ObservableField<String> idType);
}
