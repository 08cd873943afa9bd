/*
 * Abstract data-binding class for a transaction details layout of labelled rows. It exposes three
 * label and value TextView pairs under generic names. It also declares setTxViewModel, so a
 * subclass can bind a TransactionViewModel and keep it in txViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TxDetailsBinding3 extends ViewDataBinding {
  public final TextView labelOne;

  public final TextView valueOne;

  public final TextView labelTwo;

  public final TextView valueTwo;

  public final TextView labelThree;

  public final TextView valueThree;

  protected TransactionViewModel txViewModel;

  protected TxDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout userNumberLayout, TextView userNumberTitle, TextView labelOne,
      TextView tvMoreOptions, TextView valueOne, RelativeLayout senderReceiverLayout,
      TextView senderReceiverTitle, TextView labelTwo, RelativeLayout feeRemarksLayout,
      TextView valueTwo, TextView labelThree, RelativeLayout imeiLayout, TextView imeiTitle,
      TextView valueThree, RelativeLayout langLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only these six TextViews become fields; the row layouts, the titles and the more-options
    // text are passed in but not kept.
    this.labelOne = labelOne;
    this.valueOne = valueOne;
    this.labelTwo = labelTwo;
    this.valueTwo = valueTwo;
    this.labelThree = labelThree;
    this.valueThree = valueThree;
  }

  public abstract void setTxViewModel(TransactionViewModel txViewModel);
}
