/*
 * Declares a data binding for an image with a text label inside a frame. It exposes all three
 * views and has protected fields for an icon Drawable and a name string.
 */
package com.bradavio.dfs.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final FrameLayout rootFrame;

  public final ImageView imageView;

  public final TextView labelView;

  protected Drawable mIcon;

  protected String mName;

  /**
   * Every view argument is stored, in the same order.
   */
  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, ImageView imageView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.imageView = imageView;
    this.labelView = labelView;
  }
}
