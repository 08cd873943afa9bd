/*
 * Declares a data binding for a content container placed under an included header layout.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedHeaderBinding extends ViewDataBinding {
  public final ProgressButtonBinding2 headerBinding;

  public final LinearLayout contentContainer;

  protected IncludedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTitle, ProgressButtonBinding2 headerInclude, LinearLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerInclude;
    // Links the included header binding to this one, so ViewDataBinding treats it as a child; the
    // contentTitle argument is not kept.
    setContainedBinding(this.headerBinding);
    this.contentContainer = contentContainer;
  }
}
