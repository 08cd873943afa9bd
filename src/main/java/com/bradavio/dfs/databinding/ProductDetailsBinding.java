/*
 * Declares a data binding for a product details screen made of four included layouts plus a
 * description TextView. It is bound to a DpsDetailsViewModel through setProductDetailsViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.dps.details.DpsDetailsViewModel;

public abstract class ProductDetailsBinding extends ViewDataBinding {
  public final InstalmentBinding summaryInclude;

  public final HeaderDescriptionBinding pricingInclude;

  public final ProgressButtonBinding2 attributesInclude;

  public final ProgressButtonBinding2 notesInclude;

  public final TextView descriptionView;

  protected ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InstalmentBinding summaryInclude, HeaderDescriptionBinding pricingInclude,
      ProgressButtonBinding2 attributesInclude, ProgressButtonBinding2 notesInclude,
      TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryInclude = summaryInclude;
    // Each included binding is registered as contained right after it is assigned, so it is
    // handled along with this binding. The attributes and notes includes share the
    // ProgressButtonBinding2 type but are held in separate fields.
    setContainedBinding(this.summaryInclude);
    this.pricingInclude = pricingInclude;
    setContainedBinding(this.pricingInclude);
    this.attributesInclude = attributesInclude;
    setContainedBinding(this.attributesInclude);
    this.notesInclude = notesInclude;
    setContainedBinding(this.notesInclude);
    this.descriptionView = descriptionView;
  }

  public abstract void setProductDetailsViewModel(
      DpsDetailsViewModel mProductDetailsViewModel);
}
