/*
 * Abstract ViewDataBinding base that hands the binding component, root view and local field count
 * to the library constructor; its FrameLayout argument is not stored.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

  protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
