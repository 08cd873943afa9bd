/*
 * Abstract binding for a transaction details screen that includes two child bindings, a
 * transaction header and a progress-button contact section, along with four frame containers and
 * two text views. It exposes a TransactionViewModel variable: concrete subclasses implement
 * setTxViewModel, and getTxViewModel returns whatever they stored in txViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TxDetailsBinding4 extends ViewDataBinding {
  public final FrameLayout chargeContainer;

  public final FrameLayout dataContainer;

  public final FrameLayout minutesContainer;

  public final TextView amountLabel;

  public final TextView amountValue;

  protected TransactionViewModel txViewModel;

  public final TransactionHeaderBinding2 txHeaderBinding;

  public final ProgressButtonBinding2 contactBinding;

  public final FrameLayout validityContainer;

  protected TxDetailsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TransactionHeaderBinding2 txHeaderBinding, ImageView imageView, TextView amountPlaceHolder,
      View view, TextView chargePlaceHolder, ProgressButtonBinding2 contactBinding,
      FrameLayout chargeContainer, FrameLayout dataContainer, FrameLayout minutesContainer,
      FrameLayout validityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txHeaderBinding = txHeaderBinding;
    // Makes this binding the container of the header binding, so the header's rebind requests are
    // routed through this one; contactBinding is registered the same way below.
    setContainedBinding((ViewDataBinding) txHeaderBinding);
    // amountLabel holds the view passed as amountPlaceHolder and amountValue the one passed as
    // chargePlaceHolder; imageView and view are not kept.
    this.amountLabel = amountPlaceHolder;
    this.amountValue = chargePlaceHolder;
    this.contactBinding = contactBinding;
    setContainedBinding((ViewDataBinding) contactBinding);
    this.chargeContainer = chargeContainer;
    this.dataContainer = dataContainer;
    this.minutesContainer = minutesContainer;
    this.validityContainer = validityContainer;
  }

  public abstract void setTxViewModel(TransactionViewModel txViewModel);

  public TransactionViewModel getTxViewModel() {
    return txViewModel;
  }
}
