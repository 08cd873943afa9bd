/*
 * Abstract binding base for a transaction detail view. Of the header layouts, labels and values
 * passed to its constructor, it stores seven value text views: title, amount, fee, date, status,
 * reference and receiver. It also keeps a nullable TransactionViewModel set through
 * setTxViewModel. The header layouts, header labels and the amount colour view are accepted but
 * not stored.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TransactionDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView txTitleTv;

  @NonNull
  public final TextView txAmountTv;

  @NonNull
  public final TextView txFeeTv;

  @NonNull
  public final TextView txDateTv;

  @NonNull
  public final TextView txStatusTv;

  @NonNull
  public final TextView txRefTv;

  @NonNull
  public final TextView txReceiverTv;

  @Nullable
  protected TransactionViewModel txViewModel;

  protected TransactionDetailBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout amountHeaderLayout, TextView amountHeaderLabelTv,
      TextView txTitleTv, TextView txAmountColorTv, TextView txAmountTv,
      RelativeLayout txFeeHeaderLayout, TextView txFeeHeaderLabelTv, TextView txFeeTv,
      RelativeLayout txDateHeaderLayout, TextView txDateTv, TextView txStatusTv,
      RelativeLayout txRefHeaderLayout, TextView txRefHeaderLabelTv, TextView txRefTv,
      RelativeLayout txReceiverHeaderLayout, TextView txReceiverHeaderLabelTv,
      TextView txReceiverTv, RelativeLayout txStatusHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txTitleTv = txTitleTv;
    this.txAmountTv = txAmountTv;
    this.txFeeTv = txFeeTv;
    this.txDateTv = txDateTv;
    this.txStatusTv = txStatusTv;
    this.txRefTv = txRefTv;
    this.txReceiverTv = txReceiverTv;
  }

  public abstract void setTxViewModel(@Nullable TransactionViewModel txViewModel);
}
