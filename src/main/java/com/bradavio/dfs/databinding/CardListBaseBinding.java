/*
 * Abstract binding base for a layout of three cards, each with its own text view. The constructor
 * receives all six views but keeps none of them; it passes only the component, root and field
 * count up to ViewDataBinding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBaseBinding extends ViewDataBinding {
  protected CardListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOneContainerCv, TextView cardOneTv, CardView cardTwoContainerCv,
      TextView cardTwoTv, CardView cardThreeContainerCv, TextView cardThreeTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
