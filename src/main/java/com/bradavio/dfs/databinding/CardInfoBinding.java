package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * A card with a title and a value; the subclass keeps the views it binds.
 */
public abstract class CardInfoBinding extends ViewDataBinding {
  protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueText, CardView card, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
