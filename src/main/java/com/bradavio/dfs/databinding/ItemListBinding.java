/*
 * Abstract holder of typed view references for a list screen, for a subclass that maps the layout.
 * The constructor passes the component, root and observed-field count to ViewDataBinding, and
 * stores seven of its view arguments as final fields. The stored views include the included header
 * input binding, which is also registered as contained.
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
 * A list with a search header (headerBinding), a no-data layout and an empty frame.
 */
public abstract class ItemListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final FrameLayout emptyFrame;
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final InputFieldBinding3 headerBinding;

  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, TextView titleText, ImageView iconImage, RecyclerView itemList,
      FrameLayout emptyFrame, RelativeLayout inputLayout, RelativeLayout headerLayout,
      InputFieldBinding3 headerBinding, ImageView tapIcon, TextView tapText) {
    // The local field count fixes how many observer slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.emptyFrame = emptyFrame;
    this.headerLayout = headerLayout;
    this.headerBinding = headerBinding;
    // Registering the header binding as contained routes any rebind it requests through this
    // binding, instead of scheduling it on its own.
    setContainedBinding(this.headerBinding);
  }
}
