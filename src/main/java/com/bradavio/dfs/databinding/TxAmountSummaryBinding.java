/*
 * Base for a transaction amount summary binding. It exposes the amount, charge, new balance and
 * total views. Each displayed string is held as its own bindable ObservableField<String>, and a
 * TransactionViewModel is held too, each with an abstract setter that the concrete subclass
 * implements. Keeping the strings as separate observable fields lets each value be supplied and
 * updated on its own.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

public abstract class TxAmountSummaryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountValue;

  @NonNull
  public final android.widget.TextView chargeLabel;

  @NonNull
  public final android.widget.TextView chargeValue;

  @NonNull
  public final android.widget.TextView newBalValue;

  @Bindable
  protected com.bradavio.dfs.ui.transaction.TransactionViewModel mTxViewModel;

  /**
   * The four ObservableField<String> values below each have a matching abstract setter. A binding
   * that observes them can follow value changes on the same instance.
   */
  @Bindable
  protected ObservableField<String> mDisplayableTxAmount;

  @Bindable
  protected ObservableField<String> mDisplayableTxTotal;

  @Bindable
  protected ObservableField<String> mDisplayableTxNewBalance;

  @Bindable
  protected ObservableField<String> mDisplayableTxCharge;

  @NonNull
  public final android.widget.TextView totalLabel;

  protected TxAmountSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout amountLayout, android.widget.TextView amountLayoutValue,
      android.widget.TextView amountValue, android.widget.LinearLayout balanceLayout,
      android.widget.TextView balanceLayoutValue, android.widget.TextView chargeLabel,
      android.widget.RelativeLayout chargeLayout, android.widget.TextView newBalanceLayoutValue,
      android.widget.TextView chargeValue, android.widget.RelativeLayout newBalLayout,
      android.widget.TextView newBalLabel, android.widget.TextView newBalValue,
      android.widget.RelativeLayout rateLayout, android.widget.TextView rateValue,
      android.widget.TextView totalLabel, android.widget.RelativeLayout totalLayout) {
    // Of the many views received, only the amount, charge label and value, new balance value and
    // total label are exposed as public fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountValue = amountValue;
    this.chargeLabel = chargeLabel;
    this.chargeValue = chargeValue;
    this.newBalValue = newBalValue;
    this.totalLabel = totalLabel;
  }

  /**
   * Implemented by the concrete subclass. Null is permitted.
   */
  public abstract void setTxViewModel(@Nullable com.bradavio.dfs.ui.transaction.TransactionViewModel txViewModel);

  /**
   * The same contract holds for the total, new balance and charge setters below.
   */
  public abstract void setDisplayableTxAmount(@Nullable ObservableField<String> displayableTxAmount);

  public abstract void setDisplayableTxTotal(@Nullable ObservableField<String> displayableTxTotal);

  public abstract void setDisplayableTxNewBalance(@Nullable ObservableField<String> displayableTxNewBalance);

  public abstract void setDisplayableTxCharge(@Nullable ObservableField<String> displayableTxCharge);
}
