/*
 * Abstract data-binding class for a text input layout. It passes the framework arguments to
 * ViewDataBinding and keeps only its RelativeLayout root holder as a public field.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputLayoutBinding2 extends ViewDataBinding {
  public final RelativeLayout rootHolder;

  protected InputLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootHolder, TextInputLayout second, FrameLayout thirdHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootHolder = rootHolder;
  }
}
