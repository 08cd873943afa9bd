/*
 * Abstract base for a transaction screen binding. It exposes two included child bindings, a header
 * and a progress button, along with the holder and footer frames. It also holds the
 * TransactionViewModel that TransactionBindingImpl's setViewModel stores and passes on.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TransactionBinding6 extends ViewDataBinding {
  public final TransactionHeaderBinding includedInfo;

  public final ProgressButtonBinding2 includedProgress;

  public final FrameLayout holder;

  public final FrameLayout footer;

  protected TransactionViewModel viewModel;

  protected TransactionBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      TransactionHeaderBinding includedInfo, View dummyView, ProgressButtonBinding2 includedProgress,
      FrameLayout holder, FrameLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedInfo = includedInfo;
    // Each included binding is registered as contained right after it is assigned, so its rebinds
    // go through this parent.
    setContainedBinding(this.includedInfo);
    this.includedProgress = includedProgress;
    setContainedBinding(this.includedProgress);
    this.holder = holder;
    this.footer = footer;
  }

  public abstract void setViewModel(TransactionViewModel viewModel);

  public TransactionViewModel getViewModel() {
    return viewModel;
  }
}
