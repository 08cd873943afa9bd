/*
 * Base for a header binding. Its constructor accepts discount views and passes the component, root
 * and field count on to ViewDataBinding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView discount,
      android.widget.LinearLayout discountLayout,
      androidx.appcompat.widget.AppCompatImageView discountLegend) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
