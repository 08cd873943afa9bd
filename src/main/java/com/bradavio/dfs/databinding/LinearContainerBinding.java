/*
 * Base binding that keeps only the root LinearLayout as a public field. The second view passed to
 * the constructor is dropped.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

  public final LinearLayout rootContainer;

  protected LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, View horizontalContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = linearLayout;
  }

}
