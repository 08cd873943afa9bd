/*
 * Abstract binding for a transaction header showing status and amount, fed by a
 * TransactionViewModel through setTxViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TransactionHeaderBinding2 extends ViewDataBinding {

  /**
   * Holds the statusTv argument.
   */
  public final TextView titleText;

  /**
   * Holds the moneyLayout argument.
   */
  public final LinearLayout headerLayout;

  /**
   * Holds the last constructor argument, value.
   */
  public final TextView amountText;

  protected TransactionViewModel txViewModel;

  protected TransactionHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                      CircleImageView cardShapeIv, TextView statusTv,
                                      AppCompatImageView statusIv, LinearLayout moneyLayout,
                                      AppCompatImageView icon, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = statusTv;
    this.headerLayout = moneyLayout;
    this.amountText = value;
  }

  public abstract void setTxViewModel(TransactionViewModel txViewModel);

}
