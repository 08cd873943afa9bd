/*
 * Base for the transaction form binding. It exposes the body, action, bottom, detail, summary,
 * footer and scroll containers, along with three included bindings: the header, the progress
 * button section and the reference input footer. Each included binding is registered as contained
 * in the constructor. A TransactionViewModel is held for subclasses to set through setViewModel
 * and for callers to read back through getViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

public abstract class TransactionFormBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout actionContainer;

  @NonNull
  public final android.widget.FrameLayout bodyContainer;

  @NonNull
  public final android.widget.FrameLayout bottomContainer;

  @NonNull
  public final android.widget.FrameLayout detailContainer;

  @NonNull
  public final android.widget.FrameLayout footerContainer;

  @Bindable
  protected TransactionViewModel mViewModel;

  @NonNull
  public final TransactionHeaderBinding headerBinding;

  @NonNull
  public final android.widget.FrameLayout summaryContainer;

  @NonNull
  public final android.widget.FrameLayout detailViewContainer;

  @NonNull
  public final ReferenceInputBinding footerBinding;

  @NonNull
  public final ProgressButtonBinding2 section;

  @NonNull
  public final android.widget.ScrollView scrollView;

  protected TransactionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout actionContainer, android.widget.FrameLayout bodyContainer,
      android.widget.FrameLayout bottomContainer, android.widget.FrameLayout detailContainer,
      android.widget.ScrollView scrollView, android.widget.LinearLayout mainContainer,
      TransactionHeaderBinding headerBinding, ProgressButtonBinding2 section,
      android.widget.FrameLayout summaryContainer, android.widget.FrameLayout detailViewContainer,
      ReferenceInputBinding footerBinding, android.widget.FrameLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.bodyContainer = bodyContainer;
    this.bottomContainer = bottomContainer;
    this.detailContainer = detailContainer;
    this.scrollView = scrollView;
    this.headerBinding = headerBinding;
    // Each included binding is registered right after its field is set, so its rebind requests go
    // through this form binding.
    setContainedBinding(this.headerBinding);
    this.section = section;
    setContainedBinding(this.section);
    this.summaryContainer = summaryContainer;
    this.detailViewContainer = detailViewContainer;
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.footerContainer = footerContainer;
  }

  /**
   * Implemented by the concrete subclass. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable TransactionViewModel viewModel);

  @Nullable
  public TransactionViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null if nothing has been set.
    return mViewModel;
  }
}
