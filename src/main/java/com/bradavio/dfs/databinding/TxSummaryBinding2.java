/*
 * Abstract binding for a transaction summary with four labels in relative layouts and a
 * TransactionViewModel variable. The constructor keeps the four label text views as public fields;
 * subclasses implement setViewModel, which accepts null.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TxSummaryBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  /**
   * Protected, so only subclasses or this package can assign it; it stays null until then.
   */
  protected TransactionViewModel txViewModel;

  protected TxSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout label1Layout, RelativeLayout label4Layout, TextView label1, TextView label2,
      TextView label3, TextView label4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  public abstract void setViewModel(@Nullable TransactionViewModel txViewModel);
}
