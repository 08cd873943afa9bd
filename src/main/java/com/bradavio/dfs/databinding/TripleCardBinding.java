/*
 * Base binding for three cards that each hold a text view. It keeps the three text views as public
 * firstValue, secondValue and thirdValue in card order and drops the card views themselves.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TripleCardBinding extends ViewDataBinding {

  public final TextView firstValue;
  public final TextView secondValue;
  public final TextView thirdValue;

  protected TripleCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView firstCard, TextView firstText, CardView secondCard,
                              TextView secondText, CardView thirdCard, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstValue = firstText;
    this.secondValue = secondText;
    this.thirdValue = thirdText;
  }
}
