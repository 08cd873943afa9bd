/*
 * Base for a recipient picker binding. It exposes an included ButtonBinding named recipientList
 * plus the list and title containers, and holds a RecipientPickerViewModel that subclasses set
 * through setRecipientPickerViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RecipientPickerBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.bradavio.dfs.ui.recipient.RecipientPickerViewModel mRecipientPickerViewModel;

  @NonNull
  public final ButtonBinding recipientList;

  @NonNull
  public final android.widget.FrameLayout listContainer;

  @NonNull
  public final android.widget.FrameLayout titleContainer;

  protected RecipientPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView container, android.widget.FrameLayout emptyContainer,
      android.widget.RelativeLayout leadContainer, ButtonBinding recipientList,
      android.widget.FrameLayout listContainer, android.widget.FrameLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipientList = recipientList;
    // Registering the included binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(this.recipientList);
    this.listContainer = listContainer;
    this.titleContainer = titleContainer;
  }

  /**
   * Implemented by the concrete subclass. A null view model is allowed by the annotation.
   */
  public abstract void setRecipientPickerViewModel(
      @Nullable com.bradavio.dfs.ui.recipient.RecipientPickerViewModel recipientPickerViewModel);
}
