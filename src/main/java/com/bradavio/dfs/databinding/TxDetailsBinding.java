/*
 * Base for a transaction details binding. It exposes the charge and rate labels, the rate and new
 * balance values and the title text, and holds a TransactionViewModel that the concrete subclass
 * assigns through setTxViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class TxDetailsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView chargeLabel;

  @NonNull
  public final android.widget.TextView newBalanceLayoutValue;

  @NonNull
  public final android.widget.TextView rateLabel;

  @NonNull
  public final android.widget.TextView rateValue;

  @NonNull
  public final android.widget.TextView titleTxt;

  @Bindable
  protected com.bradavio.dfs.ui.transaction.TransactionViewModel mTxViewModel;

  /**
   * The constructor receives the amount, balance, charge, new balance and total rows with their
   * text views. It exposes only the five fields declared above.
   */
  protected TxDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout amountLayout, android.widget.TextView amountLayoutValue,
      android.widget.RelativeLayout balanceLayout, android.widget.TextView balanceLayoutValue,
      android.widget.TextView chargeLabel, android.widget.RelativeLayout chargeLayout,
      android.widget.TextView chargeLayoutValue, android.widget.RelativeLayout newBalanceLayout,
      android.widget.TextView newBalanceLayoutValue, android.widget.TextView rateLabel,
      android.widget.TextView rateValue, android.widget.TextView titleTxt,
      android.widget.TextView totalLabel, android.widget.TextView totalLayoutValue,
      android.widget.RelativeLayout totalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeLabel = chargeLabel;
    this.newBalanceLayoutValue = newBalanceLayoutValue;
    this.rateLabel = rateLabel;
    this.rateValue = rateValue;
    this.titleTxt = titleTxt;
  }

  /**
   * Implemented by the concrete subclass. A null view model is allowed by the annotation.
   */
  public abstract void setTxViewModel(@Nullable com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel);
}
