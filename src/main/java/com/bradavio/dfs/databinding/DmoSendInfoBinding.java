/*
 * Abstract binding for an input row whose root RelativeLayout holds a Material text input field
 * and a frame, with a DmoInfo variable. The constructor keeps the root, the edit text and one
 * frame as public fields; subclasses implement setDmoSendInfo.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.ui.dmo.DmoInfo;

public abstract class DmoSendInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Null until a subclass assigns it; setDmoSendInfo accepts null.
   */
  protected DmoInfo dmoSendInfo;

  protected DmoSendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextInputLayout textAlert, TextInputEditText inputField,
      FrameLayout frameOne, FrameLayout textAlert1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.inputField = inputField;
    this.rootLayout = rootLayout;
  }

  public abstract void setDmoSendInfo(@Nullable DmoInfo dmoSendInfo);
}
