/*
 * Abstract binding for a page indicator with left and right arrows. It keeps the container frame,
 * and getPageIndex returns the index string that an implementation of setPageIndex stores.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PageIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A String, not the TextView of the same name passed to the constructor; it stays null until a
   * subclass assigns it.
   */
  protected String pageIndex;

  protected PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pageIndex, FrameLayout container, ImageView leftArrow, ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setPageIndex(@Nullable String pageIndex);

  public String getPageIndex() {
    return pageIndex;
  }
}
