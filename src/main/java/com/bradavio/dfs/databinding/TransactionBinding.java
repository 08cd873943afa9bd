/*
 * Declares a data binding for a transaction screen built from a header include, an icon card body,
 * a footer include and three frames. It is driven by a TransactionViewModel that is set through
 * setTxViewModel and read back through getTxViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TransactionBinding extends ViewDataBinding {
  public final TransactionHeaderBinding2 headerInclude;

  public final IconCardBinding bodyInclude;

  public final FrameLayout bodyFrame;

  public final ProgressButtonBinding2 footerInclude;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final FrameLayout bottomFrame;

  protected TransactionViewModel mTxViewModel;

  protected TransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TransactionHeaderBinding2 headerInclude, View topSplitter, IconCardBinding bodyInclude,
      FrameLayout bodyFrame, ProgressButtonBinding2 footerInclude, FrameLayout leftFrame,
      FrameLayout rightFrame, FrameLayout bottomFrame, View bottomSplitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    // Each include is registered as contained right after it is assigned, so all three nested
    // bindings are handled with this one; the two splitter views are not stored.
    setContainedBinding(this.headerInclude);
    this.bodyInclude = bodyInclude;
    setContainedBinding(this.bodyInclude);
    this.bodyFrame = bodyFrame;
    this.footerInclude = footerInclude;
    setContainedBinding(this.footerInclude);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.bottomFrame = bottomFrame;
  }

  public abstract void setTxViewModel(TransactionViewModel mTxViewModel);

  /**
   * Returns mTxViewModel, which is null until it is assigned.
   */
  public TransactionViewModel getTxViewModel() {
    return mTxViewModel;
  }
}
