/*
 * Base binding for a form of radio groups, radio buttons and an edit text. It keeps only the outer
 * LinearLayout as the public radioContainer and passes the component, root and observed-field
 * count up to ViewDataBinding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding3 extends ViewDataBinding {

  public final LinearLayout radioContainer;

  protected RadioGroupBinding3(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, RadioButton firstFeeOption,
                               RadioButton fifthFeeOption, AppCompatEditText editText, RadioButton optionFive, RadioGroup group3, RadioGroup group2,
                               LinearLayout verticalContainer, RadioButton secondFeeOption, RadioButton optionSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioContainer = linearLayout;
  }
}
