/*
 * Abstract binding for a header with a page index text, two images and a content frame. It keeps
 * the content frame and a pageIndex string that subclasses set through setPageIndex and callers
 * read back with getPageIndex, which returns null until a value is stored.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PageIndexBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  protected String pageIndex;

  protected PageIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pageIndexTv, FrameLayout contentFrame, ImageView headerImage,
      ImageView imageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }

  public abstract void setPageIndex(@Nullable String pageIndex);

  public String getPageIndex() {
    return pageIndex;
  }
}
