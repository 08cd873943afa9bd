/*
 * Wraps a layout with no bound variables and no kept views; the empty layout reaches the
 * constructor but is discarded.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
  protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
