/*
 * Declares the shared label fields and a view model slot, leaving setViewModel and the binding
 * pass to a concrete subclass.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.transaction.TransactionViewModel;

/**
 * Two confirmation rows, each a label and a value (label1..label4), read from the transaction view model.
 */
public abstract class ConfirmationItemsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView label1;
  @NonNull
  public final TextView label2;
  @NonNull
  public final TextView label3;
  @NonNull
  public final TextView label4;

  /**
   * Held for the concrete subclass's setter and binding pass; null until a subclass assigns it.
   */
  protected TransactionViewModel mViewModel;

  /**
   * Parameters arrive in the order label2, label4, label1, label3, not in numeric order, so
   * callers must pass the views positionally in that order; the two row layouts are accepted but
   * not kept.
   */
  protected ConfirmationItemsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout firstRow, RelativeLayout secondRow, TextView label2, TextView label4, TextView label1,
      TextView label3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  public abstract void setViewModel(@Nullable TransactionViewModel viewModel);
}
