/*
 * Abstract holder of typed view references for a subclass that maps the layout. The constructor
 * passes the binding component, root and observed-field count to ViewDataBinding, then stores the
 * content frame, content layout and list as final fields for screens to use directly.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The DPS account list: the list in a content frame, and the layout shown when there is no account.
 */
public abstract class DpsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final RecyclerView recyclerView;

  protected DpsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, FrameLayout contentFrame, RelativeLayout contentLayout, RecyclerView recyclerView,
      ImageView tapIcon, TextView tapText, ImageView emptyImage) {
    // The local field count tells ViewDataBinding how many observer slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }
}
