/*
 * Assembles a transaction screen from six included bindings, a container layout and a footer
 * frame, and holds the TransactionViewModel set through setTxViewModel. Each include is registered
 * with setContainedBinding right after its field is assigned, so rebind requests from any child
 * are routed through this binding. The title text view is accepted but not stored.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TransactionBinding5 extends ViewDataBinding {
  @NonNull
  public final TransactionHeaderBinding headerBinding;

  @NonNull
  public final LoadingBinding2 sectionBinding;

  @NonNull
  public final TransactionHeaderBinding2 panelBinding;

  @NonNull
  public final TxViewModelBinding blockBinding;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TransactionDetailsBinding partBinding;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final TxSummaryBinding4 barBinding;

  @Bindable
  protected TransactionViewModel txViewModel;

  protected TransactionBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TransactionHeaderBinding headerBinding, LoadingBinding2 sectionBinding,
      TransactionHeaderBinding2 panelBinding, TxViewModelBinding blockBinding, RelativeLayout container,
      TextView titleText, TransactionDetailsBinding partBinding, FrameLayout footerFrame,
      TxSummaryBinding4 barBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
    this.sectionBinding = sectionBinding;
    setContainedBinding(this.sectionBinding);
    this.panelBinding = panelBinding;
    setContainedBinding(this.panelBinding);
    this.blockBinding = blockBinding;
    setContainedBinding(this.blockBinding);
    this.container = container;
    // container is a plain layout, so unlike the includes around it, it is not registered as a
    // contained binding.
    this.partBinding = partBinding;
    setContainedBinding(this.partBinding);
    this.footerFrame = footerFrame;
    this.barBinding = barBinding;
    setContainedBinding(this.barBinding);
  }

  /**
   * Abstract, so how the model reaches the six includes belongs to the concrete subclass.
   */
  public abstract void setTxViewModel(@Nullable TransactionViewModel txViewModel);

  @Nullable
  public TransactionViewModel getTxViewModel() {
    return txViewModel;
  }
}
