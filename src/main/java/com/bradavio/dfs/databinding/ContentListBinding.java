/*
 * Abstract data-binding class for a list layout with a title, an info area, a RecyclerView and two
 * frames. The constructor keeps three of the passed views under new public names.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final TextView titleText;

  protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView infoTv, FrameLayout fifthHolder, FrameLayout fourthHolder,
      ImageView icon, RelativeLayout infoLayout, TextView textView5, RecyclerView eighthHolder,
      ImageView ivCross, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    // Read the mapping carefully: fourthHolder becomes leftFrame, fifthHolder becomes rightFrame,
    // and textView5 becomes titleText.
    this.leftFrame = fourthHolder;
    this.rightFrame = fifthHolder;
    this.titleText = textView5;
  }
}
