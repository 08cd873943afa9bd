/*
 * Abstract binding for a layout that holds four included chip layouts and a TransactionViewModel
 * variable. The constructor stores each chip binding and registers it as contained; subclasses
 * supply setAmountViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class AmountBinding extends ViewDataBinding {
  @NonNull
  public final ChipBinding amountItem1;

  @NonNull
  public final ChipBinding amountItem2;

  @NonNull
  public final ChipBinding amountItem3;

  @NonNull
  public final ChipBinding amountItem4;

  /**
   * Protected, so only subclasses or this package can assign it; it stays null until then.
   */
  protected TransactionViewModel txViewModel;

  protected AmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipBinding amountItem1, ChipBinding amountItem2, ChipBinding amountItem3,
      ChipBinding amountItem4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountItem1 = amountItem1;
    // Registering each chip as contained routes that chip's rebind requests through this binding.
    setContainedBinding(this.amountItem1);
    this.amountItem2 = amountItem2;
    setContainedBinding(this.amountItem2);
    this.amountItem3 = amountItem3;
    setContainedBinding(this.amountItem3);
    this.amountItem4 = amountItem4;
    setContainedBinding(this.amountItem4);
  }

  public abstract void setAmountViewModel(@Nullable TransactionViewModel txViewModel);
}
