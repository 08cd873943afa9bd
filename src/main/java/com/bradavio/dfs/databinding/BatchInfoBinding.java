/*
 * Abstract binding for a screen made of an included progress-button header, a list container, a
 * scroll body and a footer container. It carries a DpoSerialRange variable: concrete subclasses
 * implement setBatchInfo, and getBatchInfo returns whatever they stored in batchInfo.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.list.dpo.sale.DpoSerialRange;

public abstract class BatchInfoBinding extends ViewDataBinding {
  public final FrameLayout footerContainer;

  public final FrameLayout listContainer;

  protected DpoSerialRange batchInfo;

  public final ScrollView scrollContainer;

  public final ProgressButtonBinding2 headerBinding;

  protected BatchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButtonBinding2 headerBinding, FrameLayout flList, ScrollView flBody,
      FrameLayout flFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Makes this binding the container of the included header binding, so rebind requests from the
    // header are routed through this binding.
    setContainedBinding((ViewDataBinding) headerBinding);
    this.listContainer = flList;
    this.scrollContainer = flBody;
    this.footerContainer = flFooter;
  }

  public DpoSerialRange getBatchInfo() {
    return batchInfo;
  }

  public abstract void setBatchInfo(DpoSerialRange batchInfo);
}
