/*
 * Base for a payment type picker binding. Its constructor receives the radio group and its
 * buttons, and it keeps the included progress button binding as section.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PaymentTypeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ProgressButtonBinding2 section;

  protected PaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton payCash, android.widget.RadioButton payGoods,
      android.widget.RadioButton paySalary, android.widget.RadioGroup paymentType,
      android.widget.RadioButton sendMoney, android.widget.RadioButton transferMoney,
      ProgressButtonBinding2 section) {
    super(_bindingComponent, _root, _localFieldCount);
    this.section = section;
    // Registered as contained, so rebind requests from the section are routed through this
    // binding.
    setContainedBinding(this.section);
  }
}
