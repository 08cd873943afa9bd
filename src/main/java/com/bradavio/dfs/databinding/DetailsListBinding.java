/*
 * Declares a data binding for a titled list screen. It exposes the root and footer frames, the
 * title, the icon, a RecyclerView and a details layout as final fields.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailsListBinding extends ViewDataBinding {
  public final FrameLayout rootFrame;

  public final TextView titleView;

  public final ImageView iconView;

  public final RecyclerView listView;

  public final FrameLayout footerFrame;

  public final RelativeLayout detailsLayout;

  /**
   * Of the nine views passed in, loadingFrame, emptyImage and emptyText are not kept, and
   * detailsLayout takes the infoFrame argument rather than loadingFrame.
   */
  protected DetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, TextView title, ImageView icon, RecyclerView list,
      FrameLayout footerFrame, RelativeLayout loadingFrame, RelativeLayout infoFrame,
      ImageView emptyImage, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.titleView = title;
    this.iconView = icon;
    this.listView = list;
    this.footerFrame = footerFrame;
    this.detailsLayout = infoFrame;
  }
}
