/*
 * Abstract binding over a title layout whose constructor receives fourteen views, including a
 * Button and a CircleImageView, and keeps only titleText as a field.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TitleBinding2 extends ViewDataBinding {
  public final TextView titleText;

  protected TitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout h1, TextView tv1, LinearLayout h2, TextView tv2, LinearLayout h3, TextView tv3,
      LinearLayout h4, TextView tv4, LinearLayout h5, TextView tv5, LinearLayout h6, Button button,
      CircleImageView iv, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // No other passed view is stored, so titleText is the only public view reference.
    this.titleText = titleText;
  }
}
