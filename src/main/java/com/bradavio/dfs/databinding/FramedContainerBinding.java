/*
 * Abstract binding for a layout made of a content frame and an included ProgressButtonBinding2,
 * with no variables. The constructor stores both and registers the include as contained, so
 * rebinds requested by the include are routed through this binding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FramedContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressButtonBinding2 includeBinding;

  protected FramedContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, ProgressButtonBinding2 includeBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.includeBinding = includeBinding;
    setContainedBinding(this.includeBinding);
  }
}
