/*
 * Declares a data binding for a pull-to-refresh list. It exposes the empty-state frame, the
 * RecyclerView and the SwipeRefreshLayout.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshableListBinding extends ViewDataBinding {
  public final FrameLayout emptyFrame;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only emptyFrame, recyclerView and swipeRefresh are kept; the action text, empty layout, empty
   * image, empty text and loading icon are dropped.
   */
  protected RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, FrameLayout emptyFrame, RelativeLayout emptyLayout, ImageView emptyImage,
      TextView emptyText, ImageView loadingIcon, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFrame = emptyFrame;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
