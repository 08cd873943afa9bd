/*
 * Abstract data-binding class for an info layout that exposes a content frame and a nested
 * ProgressButtonBinding2 for an included layout.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleInfoBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;

  public final ProgressButtonBinding2 includedHeader;

  protected SimpleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoLayout, LinearLayout container, TextView textView1, ImageView textView2,
      FrameLayout fourthHolder, LinearLayout holder, TextView textView4,
      ProgressButtonBinding2 includedHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fourthHolder argument is published as contentFrame.
    this.contentFrame = fourthHolder;
    this.includedHeader = includedHeader;
    // Registering the included binding as contained ties it to this binding, so its rebinds are
    // driven through this parent.
    setContainedBinding(this.includedHeader);
  }
}
