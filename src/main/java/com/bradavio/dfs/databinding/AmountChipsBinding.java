/*
 * Abstract binding that holds four included amount chips and a TransactionViewModel field, leaving
 * setAmountViewModel to subclasses. The constructor stores each chip binding and registers it as
 * contained, so the base treats all four as child bindings.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

/**
 * Four included amount chips (amountItem1..amountItem4), filled from the view model's chip amounts.
 */
public abstract class AmountChipsBinding extends ViewDataBinding {
  @NonNull
  public final ChipBinding amountItem1;
  @NonNull
  public final ChipBinding amountItem2;
  @NonNull
  public final ChipBinding amountItem3;
  @NonNull
  public final ChipBinding amountItem4;

  protected TransactionViewModel mViewModel;

  /**
   * Chip parameters arrive in the order 4, 1, 3, 2, and each is assigned to its matching field.
   * Callers must pass them in that order.
   */
  protected AmountChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipBinding amountItem4, ChipBinding amountItem1, ChipBinding amountItem3, ChipBinding amountItem2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountItem1 = amountItem1;
    setContainedBinding(this.amountItem1);
    this.amountItem2 = amountItem2;
    setContainedBinding(this.amountItem2);
    this.amountItem3 = amountItem3;
    setContainedBinding(this.amountItem3);
    this.amountItem4 = amountItem4;
    setContainedBinding(this.amountItem4);
  }

  public abstract void setAmountViewModel(@Nullable TransactionViewModel viewModel);
}
