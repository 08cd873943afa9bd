/*
 * Abstract binding for a transaction history screen with a date frame, a date picker layout, a
 * status frame and a swipe refresh layout, bound from a TxHistoryViewModel through
 * setTxHistoryViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradavio.dfs.ui.txhistory.TxHistoryViewModel;

public abstract class TxHistoryBinding4 extends ViewDataBinding {

  /**
   * Holds the dateFrameLayout argument.
   */
  public final FrameLayout firstFrame;

  /**
   * Holds the datePickerLayout argument.
   */
  public final RelativeLayout listLayout;

  /**
   * Holds the statusFrameLayout argument.
   */
  public final FrameLayout secondFrame;

  protected TxHistoryViewModel txHistoryViewModel;

  /**
   * Arguments are positional: the first frame is the second view argument and the status frame the
   * seventh, so reordering them changes which view each field holds.
   */
  protected TxHistoryBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView agentNumberTv, FrameLayout dateFrameLayout,
                              ImageView calender,
                              RelativeLayout datePickerLayout, ImageView tappy,
                              TextView datePickerTv,
                              FrameLayout statusFrameLayout,
                              SwipeRefreshLayout refreshTransactionSwl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = dateFrameLayout;
    this.listLayout = datePickerLayout;
    this.secondFrame = statusFrameLayout;
  }

  public abstract void setTxHistoryViewModel(TxHistoryViewModel txHistoryViewModel);

}
