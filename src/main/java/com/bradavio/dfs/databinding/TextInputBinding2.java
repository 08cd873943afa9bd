/*
 * Abstract binding for a text input row: a root RelativeLayout, a Material text input field, two
 * frames and an ObservableField<String> textValue. The constructor keeps the root, the edit text
 * and both frames as public fields; no setter for textValue is declared here, so only subclasses
 * or this package can assign it.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final RelativeLayout rootLayout;

  protected ObservableField<String> textValue;

  protected TextInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextInputLayout textAlert, TextInputEditText inputField,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout textAlert1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.inputField = inputField;
    this.rootLayout = rootLayout;
    this.frameTwo = frameTwo;
  }
}
