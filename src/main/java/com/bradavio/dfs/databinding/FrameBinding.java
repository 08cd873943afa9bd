/*
 * Abstract binding for a layout holding one FrameLayout; the constructor only passes component,
 * root and field count to ViewDataBinding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         FrameLayout regFrame) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
