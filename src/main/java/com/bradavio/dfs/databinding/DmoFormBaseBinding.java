/*
 * Abstract binding base for a single-field form. It exposes its relative layout and text input and
 * keeps a bindable VerifyDmoInfo model. The progress frame passed in is not kept, and no setter
 * for the model is declared here.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.bradavio.dfs.ui.dmo.VerifyDmoInfo;

public abstract class DmoFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dmoLayout;

  @NonNull
  public final TextInputEditText dmoEditText;

  @Bindable
  protected VerifyDmoInfo dmoViewModel;

  protected DmoFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dmoLayout, TextInputEditText dmoEditText, FrameLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dmoLayout = dmoLayout;
    this.dmoEditText = dmoEditText;
  }
}
