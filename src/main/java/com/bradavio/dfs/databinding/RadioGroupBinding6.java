/*
 * Holds typed references to the views of a two-option radio layout for a concrete binding
 * subclass; it declares no bound variables of its own.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A two-option radio group in a container.
 */
public abstract class RadioGroupBinding6 extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final RadioButton secondOption;
  @NonNull
  public final LinearLayout radioContainer;
  @NonNull
  public final RadioButton firstOption;

  /**
   * A subclass passes in the views it found while mapping the layout, and the base class receives
   * the binding component, the root view and the number of local observable slots.
   */
  protected RadioGroupBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RadioGroup radioGroup, RadioButton secondOption, LinearLayout radioContainer,
      RadioButton firstOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.secondOption = secondOption;
    this.radioContainer = radioContainer;
    this.firstOption = firstOption;
  }
}
