/*
 * Abstract data-binding class for a radio-group layout with two fixed options and an "other"
 * option paired with an EditText. It keeps only the LinearLayout root as a public field.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding4 extends ViewDataBinding {
  public final LinearLayout radioRoot;

  protected RadioGroupBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout radioRoot, RadioButton radioOne, LinearLayout thirdOption, RadioButton radioTwo,
      EditText otherInput, RadioButton radioOther, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioRoot = radioRoot;
  }
}
