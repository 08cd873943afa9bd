/*
 * Abstract data-binding class that receives six TextViews, including the lower and upper limit and
 * pass labels, and keeps none of them. It only forwards the framework arguments to
 * ViewDataBinding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
  protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textView2, TextView lowerLimitTv, TextView upperLimitTv,
      TextView lowerPassTv, TextView upperPassTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
