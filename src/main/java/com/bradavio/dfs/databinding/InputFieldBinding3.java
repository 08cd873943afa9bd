/*
 * Base for a text input field binding. It exposes the container, the text input layout, the edit
 * text and a TextInputIconView for subclasses and callers to work with.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.view.TextInputIconView;

public abstract class InputFieldBinding3 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout inputContainer;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputIconView iconView;

  protected InputFieldBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout inputContainer, TextInputLayout inputLayout,
      TextInputEditText editText, TextInputIconView iconView, android.widget.FrameLayout trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputContainer = inputContainer;
    this.inputLayout = inputLayout;
    // The editText argument is published under the name inputEditText, so callers must use that
    // field name.
    this.inputEditText = editText;
    this.iconView = iconView;
  }

}
