/*
 * Base binding for a layout of three cards with text views. The constructor passes only the
 * component, root and observed-field count to ViewDataBinding and keeps none of the views.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding {

  protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView holderCard, TextView receiverMobileNumber,
                            CardView amountCard, TextView amount, CardView feeCard, TextView fee) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
