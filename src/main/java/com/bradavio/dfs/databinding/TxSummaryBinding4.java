/*
 * Abstract base holding the four value TextViews of a transaction summary and the four
 * ObservableField<String> values a subclass binds to them. The row and label views are taken by
 * the constructor but not kept.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Transaction summary: amount, charge, total and new balance, each bound to its displayable text.
 */
public abstract class TxSummaryBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView amountView;
  @NonNull
  public final TextView chargeView;
  @NonNull
  public final TextView totalView;
  @NonNull
  public final TextView newBalanceView;

  protected ObservableField<String> txAmount;
  protected ObservableField<String> txCharge;
  protected ObservableField<String> txTotal;
  protected ObservableField<String> txNewBalance;

  /**
   * Arguments are positional and not in field order: the value views are the 3rd, 5th, 8th and
   * 10th view arguments. A subclass passing them in another order binds text to the wrong view.
   */
  protected TxSummaryBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout amountRow, TextView amountLabel, TextView amountView, TextView totalLabel,
      TextView chargeView, RelativeLayout totalRow, TextView newBalanceLabel, TextView newBalanceView,
      TextView chargeLabel, TextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.chargeView = chargeView;
    this.totalView = totalView;
    this.newBalanceView = newBalanceView;
  }

  /**
   * Implementations must accept null for this value and for each of the other three.
   */
  public abstract void setDisplayableTxAmount(@Nullable ObservableField<String> displayableTxAmount);

  public abstract void setDisplayableTxCharge(@Nullable ObservableField<String> displayableTxCharge);

  public abstract void setDisplayableTxTotal(@Nullable ObservableField<String> displayableTxTotal);

  public abstract void setDisplayableTxNewBalance(@Nullable ObservableField<String> displayableTxNewBalance);
}
