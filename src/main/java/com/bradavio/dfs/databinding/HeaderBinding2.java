/*
 * Binds a single header label to a nullable String. The binding keeps the label view, and how
 * headerText is written to it is left to the concrete setHeaderText implementation.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView headerLabel;

  @Bindable
  protected String headerText;

  protected HeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView headerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLabel = headerLabel;
  }

  public abstract void setHeaderText(@Nullable String headerText);
}
