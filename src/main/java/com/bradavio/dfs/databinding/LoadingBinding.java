/*
 * Declares a data binding for a loading view with an AVLoadingIndicatorView, an icon, a title and
 * messages. It keeps none of these views as fields and passes only the base arguments to
 * ViewDataBinding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingBinding extends ViewDataBinding {
  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, AVLoadingIndicatorView loadingIndicator, TextView progressMessage,
      ImageView progressIcon, TextView progressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
