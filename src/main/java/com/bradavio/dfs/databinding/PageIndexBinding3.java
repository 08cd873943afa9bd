/*
 * Holds a frame view and a page index string for a page indicator layout. setPageIndex is
 * abstract, and getPageIndex returns the stored string, which is null until a subclass sets it.
 * The name view passed to the constructor is not kept.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PageIndexBinding3 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @Bindable
  protected String pageIndex;

  protected PageIndexBinding3(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame,
      TextView dpsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }

  public abstract void setPageIndex(@Nullable String pageIndex);

  public String getPageIndex() {
    return pageIndex;
  }
}
