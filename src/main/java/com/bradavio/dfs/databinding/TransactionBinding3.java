/*
 * Base binding for a transaction layout. It exposes the left and right container frames and the
 * title text view, holds the transaction view model for subclasses and leaves the view model
 * setter abstract. The other views passed in, including the confirm button, are not stored.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.dfs.view.ClickControlButton;

public abstract class TransactionBinding3 extends ViewDataBinding {

  public final FrameLayout leftContainer;
  public final FrameLayout rightContainer;
  public final TextView titleText;
  protected TransactionViewModel transactionViewModel;

  protected TransactionBinding3(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout leftContainer, FrameLayout rightContainer,
                                FrameLayout transactionContainer, TextView subtitle2, TextView titleText, ClickControlButton confirmBtn,
                                FrameLayout buttonFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
  }

  public abstract void setTxViewModel(TransactionViewModel txViewModel);
}
