package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * An input row: the root layout is kept; the input layout and the label holder are looked up by id.
 */
public abstract class SimpleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  protected SimpleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextInputLayout inputLayout, FrameLayout labelHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
