/*
 * Abstract data-binding class for a row with a title, content text and an image. It exposes those
 * three views and declares setters for the title, the content text and the image drawable, each
 * backed by a protected field for the implementing subclass.
 */
package com.bradavio.dfs.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView contentView;

  public final ImageView imageView;

  public abstract void setContentText(String contentText);

  protected String contentText;

  public abstract void setImageSource(Drawable imageSource);

  protected Drawable imageSource;

  public abstract void setTitleText(String titleLabel);

  protected String titleLabel;

  protected TitleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView contentView, ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentView = contentView;
    // The public imageView field comes from the arrowIcon argument.
    this.imageView = arrowIcon;
  }
}
