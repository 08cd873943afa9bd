/*
 * Base for a list screen binding. A subclass finds the app bar, count and title texts, empty and
 * image list layouts, search and filter icons, recycler view and related views. This constructor
 * exposes the app bar, count text, both list layouts and the recent title as public fields. It
 * holds no bindable value and declares no setter, so it only carries views.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class RecyclerListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout appBar;

  @NonNull
  public final android.widget.TextView countTxt;

  @NonNull
  public final android.widget.FrameLayout emptyListLayout;

  @NonNull
  public final android.widget.FrameLayout imagesListLayout;

  @NonNull
  public final android.widget.TextView recentTxTitle;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout appBar, android.widget.TextView countTxt,
      android.widget.TextView enter, android.widget.FrameLayout emptyListLayout,
      android.widget.FrameLayout imagesListLayout, android.widget.ImageView filter,
      android.widget.RelativeLayout recentTxLayout, android.widget.LinearLayout recentTxRoot,
      android.widget.TextView recentTxTitle, androidx.recyclerview.widget.RecyclerView recipientList,
      android.widget.ImageView searchIcon, android.widget.TextView selectedTxLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.countTxt = countTxt;
    this.emptyListLayout = emptyListLayout;
    this.imagesListLayout = imagesListLayout;
    this.recentTxTitle = recentTxTitle;
  }

}
