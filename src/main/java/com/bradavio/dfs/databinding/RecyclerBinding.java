/*
 * Abstract binding for a layout holding one RecyclerView; the constructor only forwards component,
 * root and field count to ViewDataBinding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            RecyclerView progressRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
