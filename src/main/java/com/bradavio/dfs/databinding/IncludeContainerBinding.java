/*
 * Base for a layout that wraps a content area and an included button-progress binding, and exposes
 * both to callers.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class IncludeContainerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ButtonProgressBinding actionBinding;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  protected IncludeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonProgressBinding actionBinding, android.widget.LinearLayout contentLayout,
      android.widget.TextView large) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBinding = actionBinding;
    // Registered as contained, so rebind requests from the included button binding go through this
    // binding.
    setContainedBinding(this.actionBinding);
    this.contentLayout = contentLayout;
  }

}
