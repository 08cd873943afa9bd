/*
 * Keeps the layout, edit field and error frame of a text input view whose text lives in an
 * ObservableField<String>. Unlike the similar bindings, it declares no setter for observableText,
 * so the field can only be assigned from this package or a subclass. The hint layout and icon
 * frame are not stored.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ObservableInputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final FrameLayout errorFrame;

  @Bindable
  protected ObservableField<String> observableText;

  protected ObservableInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout inputLayout, TextInputLayout inputHint, TextInputEditText inputField,
      FrameLayout errorFrame, FrameLayout iconFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.errorFrame = errorFrame;
  }
}
