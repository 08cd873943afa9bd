/*
 * Base for a binding around one DMO input field. It exposes the root container and the edit text
 * and holds a VerifyDmoInfo view model for subclasses to bind.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.google.android.material.textfield.TextInputEditText;
import com.bradavio.dfs.ui.dmo.VerifyDmoInfo;

public abstract class DmoInputBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextInputEditText dmoInputValue;

  /**
   * No setter is declared at this level, so subclasses decide how this view model is assigned.
   */
  @Bindable
  protected VerifyDmoInfo mViewModel;

  @NonNull
  public final android.widget.RelativeLayout rootContainer;

  protected DmoInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rootContainer, TextInputEditText dmoInputValue,
      android.widget.FrameLayout trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.dmoInputValue = dmoInputValue;
  }
}
