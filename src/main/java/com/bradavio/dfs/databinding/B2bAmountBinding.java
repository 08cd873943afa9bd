/*
 * Abstract binding for an amount entry form. It keeps the fee, input and action frames plus two
 * included bindings, and declares setters for an amount field, a mobile number field and a
 * B2bViewModel. The two getters return whatever the protected fields hold. Nothing in this class
 * assigns those fields, so they read null until a subclass does.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.b2b.B2bViewModel;

public abstract class B2bAmountBinding extends ViewDataBinding {
  @NonNull
  public final TransactionHeaderBinding2 amountField;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final FrameLayout feeContainer;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final ProgressButtonBinding2 titleBar;

  /**
   * Protected so that an implementation of setAmount can store the field; getAmount simply returns
   * it.
   */
  protected ObservableField<String> amount;

  protected ObservableField<String> mobileNo;

  protected B2bAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionContainer, CardView inputCard, TransactionHeaderBinding2 amountField,
      FrameLayout feeContainer, FrameLayout inputContainer, ProgressButtonBinding2 titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.amountField = amountField;
    // Marks the included header binding as contained by this one, so its rebinding follows this
    // binding's; the field is assigned first so the call sees the stored reference.
    setContainedBinding(this.amountField);
    this.feeContainer = feeContainer;
    this.inputContainer = inputContainer;
    this.titleBar = titleBar;
    // The title bar is linked in the same way as the header.
    setContainedBinding(this.titleBar);
  }

  public abstract void setAmount(@Nullable ObservableField<String> amount);

  public abstract void setMobileNo(@Nullable ObservableField<String> mobileNo);

  public abstract void setB2bViewModel(@Nullable B2bViewModel b2bViewModel);

  public ObservableField<String> getAmount() {
    return amount;
  }

  public ObservableField<String> getMobileNo() {
    return mobileNo;
  }
}
