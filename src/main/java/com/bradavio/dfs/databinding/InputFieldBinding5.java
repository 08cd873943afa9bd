/*
 * Base binding for a text input row. It exposes the surrounding layout, the edit field and its
 * frame as public fields and holds a hint string for subclasses. The pinContainer frame passed to
 * the constructor is not stored.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFieldBinding5 extends ViewDataBinding {

  public final RelativeLayout inputLayout;
  public final TextInputEditText inputField;
  public final FrameLayout inputContainer;
  protected String hint;

  protected InputFieldBinding5(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, TextInputEditText inputEditText,
                               FrameLayout frameLayout, FrameLayout pinContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = relativeLayout;
    this.inputField = inputEditText;
    this.inputContainer = frameLayout;
  }

}
