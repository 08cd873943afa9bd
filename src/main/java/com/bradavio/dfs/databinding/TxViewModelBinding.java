/*
 * Abstract binding for a layout with one amount text view and a TransactionViewModel variable; the
 * constructor keeps the text view as a public field, and subclasses implement setTxViewModel,
 * which accepts null.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TxViewModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  protected TransactionViewModel txViewModel;

  protected TxViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
  }

  public abstract void setTxViewModel(@Nullable TransactionViewModel txViewModel);
}
