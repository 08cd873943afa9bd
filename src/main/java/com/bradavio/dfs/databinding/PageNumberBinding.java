package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base for a pager control with previous and next buttons and a page label. Only
 * the label view is stored. The page number is a plain bindable string, not an observable, so new
 * values come through setPageNumber rather than a change listener.
 */
public abstract class PageNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageNumberText;

  @Bindable
  protected String pageNumber;

  protected PageNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton previousButton, AppCompatButton nextButton, TextView pageNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageNumberText = pageNumberText;
  }

  public abstract void setPageNumber(@Nullable String pageNumber);
}
