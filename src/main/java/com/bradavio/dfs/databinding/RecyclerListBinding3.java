/*
 * Keeps only the outer frame and the RecyclerView of a list layout that also contains error and
 * loading views. It declares no bound variables, so any content for the list has to be supplied
 * through the RecyclerView field itself.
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

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView recyclerList;

  protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorView, FrameLayout frame, ImageView loadingImage, RelativeLayout loadingView,
      RecyclerView recyclerList, ImageView toLoad, TextView toLoad2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.recyclerList = recyclerList;
  }
}
