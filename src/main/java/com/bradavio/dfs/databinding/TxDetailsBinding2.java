/*
 * Abstract binding for a transaction details screen: a header frame, an included
 * TransactionHeaderBinding2, ten section frames, an included IconCardBinding footer, a divider and
 * a TransactionViewModel variable. The constructor keeps these views as public fields and
 * registers both includes as contained bindings, so rebind requests from either are routed through
 * this binding. Subclasses implement setTxViewModel, and getTxViewModel returns what they stored.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.dfs.view.ClickControlButton;

public abstract class TxDetailsBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final TransactionHeaderBinding2 headerBinding;

  /**
   * Section frames are numbered 1 to 10; declaration order does not matter, because the
   * constructor assigns each one by name.
   */
  @NonNull
  public final FrameLayout sectionFrame1;

  @NonNull
  public final FrameLayout sectionFrame10;

  @NonNull
  public final FrameLayout sectionFrame2;

  @NonNull
  public final FrameLayout sectionFrame3;

  @NonNull
  public final FrameLayout sectionFrame4;

  @NonNull
  public final FrameLayout sectionFrame5;

  @NonNull
  public final FrameLayout sectionFrame6;

  @NonNull
  public final FrameLayout sectionFrame7;

  @NonNull
  public final FrameLayout sectionFrame8;

  @NonNull
  public final FrameLayout sectionFrame9;

  @NonNull
  public final IconCardBinding footerBinding;

  @NonNull
  public final View scrollFooterDivider;

  /**
   * Null until assigned, so getTxViewModel can return null.
   */
  protected TransactionViewModel txViewModel;

  protected TxDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerFrame, TransactionHeaderBinding2 headerBinding,
      View sharedImageContent, IconCardBinding footerBinding, FrameLayout scrollFooterFrame,
      ClickControlButton shareButton, FrameLayout sectionFrame1, FrameLayout sectionFrame2,
      FrameLayout sectionFrame3, FrameLayout sectionFrame4, FrameLayout sectionFrame5,
      FrameLayout sectionFrame6, FrameLayout sectionFrame7, FrameLayout sectionFrame8,
      FrameLayout sectionFrame9, FrameLayout sectionFrame10, View scrollFooterDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFrame = headerFrame;
    this.headerBinding = headerBinding;
    // setContainedBinding is passed the stored field, so the field must be assigned before this
    // call.
    setContainedBinding(this.headerBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.sectionFrame1 = sectionFrame1;
    this.sectionFrame2 = sectionFrame2;
    this.sectionFrame3 = sectionFrame3;
    this.sectionFrame4 = sectionFrame4;
    this.sectionFrame5 = sectionFrame5;
    this.sectionFrame6 = sectionFrame6;
    this.sectionFrame7 = sectionFrame7;
    this.sectionFrame8 = sectionFrame8;
    this.sectionFrame9 = sectionFrame9;
    this.sectionFrame10 = sectionFrame10;
    this.scrollFooterDivider = scrollFooterDivider;
  }

  public abstract void setTxViewModel(@Nullable TransactionViewModel txViewModel);

  /**
   * Returns the field directly, with no null check.
   */
  public TransactionViewModel getTxViewModel() {
    return txViewModel;
  }
}
