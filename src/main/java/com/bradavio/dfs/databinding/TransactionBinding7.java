/*
 * Abstract binding for a transaction detail layout that keeps the five value text views, bound
 * from a TransactionViewModel supplied through setTxViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TransactionBinding7 extends ViewDataBinding {

  /**
   * Fields follow the row order of the arguments: agentIdValue, agentUidValue, dateTextTv,
   * customerNoValueTv and customerNameTvValue fill firstText through fifthText.
   */
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  protected TransactionViewModel txViewModel;

  /**
   * Each row passes its layout, label view and value view in sequence, so swapping adjacent
   * TextView arguments would swap a label with its value without any type error.
   */
  protected TransactionBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout historyContentRL, TextView agentId, TextView agentIdValue,
      TextView agentUid, TextView agentUidValue,
      RelativeLayout dateLayout, TextView dateTv, TextView dateTextTv,
      RelativeLayout customerNumberRL, TextView customerNoTv,
      TextView customerNoValueTv, RelativeLayout customerNameLayout,
      TextView customerNameTv, TextView customerNameTvValue,
      RelativeLayout declineReasonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = agentIdValue;
    this.secondText = agentUidValue;
    this.thirdText = dateTextTv;
    this.fourthText = customerNoValueTv;
    this.fifthText = customerNameTvValue;
  }

  public abstract void setTxViewModel(TransactionViewModel txViewModel);

}
