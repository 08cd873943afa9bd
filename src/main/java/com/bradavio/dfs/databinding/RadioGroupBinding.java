/*
 * Declares a data binding for a two-option radio group with an amount field, keeping only the
 * outer layout.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout2, RadioButton radioButton0, LinearLayout linearLayout1,
      EditText amountField, RadioButton radioButton1, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout takes the first view argument, linearLayout2; the buttons, the group, the amount
    // field and the inner layout are not stored.
    this.rootLayout = linearLayout2;
  }
}
