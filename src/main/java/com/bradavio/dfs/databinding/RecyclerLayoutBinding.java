/*
 * Abstract binding base for a layout with a RecyclerView and a LinearLayout; the constructor hands
 * the component, root and field count to ViewDataBinding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout masterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
