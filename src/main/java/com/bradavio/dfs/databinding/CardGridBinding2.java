/*
 * Abstract binding base for a layout of three card views, each paired with a text view; its
 * constructor hands the binding component, root view and field count to ViewDataBinding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding2 extends ViewDataBinding {
  protected CardGridBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewOne, TextView cardViewOneText, CardView cardViewTwo,
      TextView cardViewTwoText, CardView cardViewThree, TextView cardViewThreeText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
