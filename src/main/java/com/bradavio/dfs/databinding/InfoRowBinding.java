/*
 * Base binding for a row of key and value text views with a map icon and a "more" label. The
 * constructor passes on only the component, root and observed-field count and stores none of the
 * views.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

  protected InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstKeyText, LinearLayout relativeLayout,
                           TextView firstValueText, TextView secondValueText, AppCompatImageView mapIcon, TextView secondKeyText, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
