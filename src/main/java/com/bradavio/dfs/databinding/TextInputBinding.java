/*
 * Declares a data binding for a text input screen, exposing only its container and footer frame.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final FrameLayout footerFrame;

  /**
   * The TextInputLayout, edit field and inputFrame arguments are not stored, so this binding gives
   * no direct handle to the text field.
   */
  protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextInputLayout inputLayout, TextInputEditText inputEditField,
      FrameLayout footerFrame, FrameLayout inputFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = container;
    this.footerFrame = footerFrame;
  }
}
