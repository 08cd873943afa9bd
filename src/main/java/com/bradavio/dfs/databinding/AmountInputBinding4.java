/*
 * Abstract data-binding class for an amount entry layout. The constructor passes the framework
 * arguments to ViewDataBinding and keeps the edit text, its RelativeLayout holder and a
 * FrameLayout as public fields. An implementing subclass supplies setAmount for the observable
 * text.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AmountInputBinding4 extends ViewDataBinding {
  public final TextInputEditText amountInput;

  public final RelativeLayout amountHolder;

  public final FrameLayout amountFrame;

  public abstract void setAmount(ObservableField<String> amountValue);

  /**
   * Protected so that an implementing subclass can store the value given to setAmount.
   */
  protected ObservableField<String> amountValue;

  protected AmountInputBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout amountLayout, TextInputEditText amountInput, RelativeLayout amountHolder,
      FrameLayout amountFrame, FrameLayout fourthHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.amountHolder = amountHolder;
    this.amountFrame = amountFrame;
  }
}
