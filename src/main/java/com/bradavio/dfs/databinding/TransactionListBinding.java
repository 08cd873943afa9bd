/*
 * Declares a data binding for a transaction list screen; of its many views, only the content frame
 * and the empty-state frame are exposed.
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

public abstract class TransactionListBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;
  public final FrameLayout emptyFrame;

  /**
   * The header, the icon, both RecyclerViews, the details and footer layouts, the
   * SwipeRefreshLayout and the empty image and text are accepted but not stored.
   */
  protected TransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, TextView headerView, ImageView iconView, RecyclerView listView,
      RecyclerView primaryListView, FrameLayout emptyFrame, RelativeLayout detailsLayout,
      RelativeLayout footerLayout, SwipeRefreshLayout swipeRefresh, ImageView emptyImage,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.emptyFrame = emptyFrame;
  }
}
