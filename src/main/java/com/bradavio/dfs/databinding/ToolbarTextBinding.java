/*
 * Abstract data-binding class for a toolbar layout with heading, caption and action texts. It
 * exposes the heading TextView and a nested ProgressButtonBinding2 from an included layout.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTextBinding extends ViewDataBinding {
  public final TextView headingText;

  public final ProgressButtonBinding2 includedBar;

  protected ToolbarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headingText, TextView actionText, TextView captionText, FrameLayout fourthHolder,
      TextView rightFirstTextview, TextView rightSecondTextview, TextView rightThirdTextview,
      ProgressButtonBinding2 includedBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingText = headingText;
    this.includedBar = includedBar;
    // Marks the included binding as a child of this one, so that its rebinding is coordinated by
    // this parent.
    setContainedBinding(this.includedBar);
  }
}
