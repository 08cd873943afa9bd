/*
 * Abstract binding for a list screen: a content frame and a RelativeLayout holding a RecyclerView,
 * along with message and status texts and images. It has no variables; the constructor keeps the
 * frame, the layout and the RecyclerView as public fields.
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

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, FrameLayout contentFrame, RelativeLayout contentLayout,
      RecyclerView recyclerView, ImageView messageLogo, TextView statusLogo, ImageView rlListLlStatusImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }
}
