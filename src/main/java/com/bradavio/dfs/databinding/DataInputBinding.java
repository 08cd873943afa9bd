/*
 * Base for a text entry row binding. It exposes the root container and the edit text, and holds a
 * bindable PersonalInfo that a concrete subclass supplies through setData.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.sdk.model.PersonalInfo;

public abstract class DataInputBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @Bindable
  protected PersonalInfo mData;

  @NonNull
  public final android.widget.RelativeLayout rootContainer;

  protected DataInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rootContainer, TextInputEditText editText,
      TextInputLayout textInputLayout, android.widget.FrameLayout trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.editText = editText;
  }

  /**
   * Null is permitted by the annotation.
   */
  public abstract void setData(@Nullable PersonalInfo data);
}
