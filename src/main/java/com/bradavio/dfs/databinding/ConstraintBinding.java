/*
 * Abstract data-binding class whose only public handle is the layout's ConstraintLayout. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * keeps just that layout.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  protected ConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imageView, TextView textView5, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
