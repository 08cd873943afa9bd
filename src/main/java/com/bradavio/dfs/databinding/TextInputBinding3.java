/*
 * Abstract data-binding class for an input field layout. It exposes the TextInputEditText, its
 * holder and the left and right frames, and has an observable string field for a subclass to fill.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding3 extends ViewDataBinding {
  public final TextInputEditText inputEdit;

  public final RelativeLayout inputHolder;

  public final FrameLayout leftHolder;

  public final FrameLayout rightHolder;

  protected ObservableField<String> amountObservable;

  protected TextInputBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout errorText, TextInputEditText amountInput, RelativeLayout inputHolder,
      FrameLayout leftHolder, FrameLayout rightHolder, FrameLayout thirdHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    // The edit-text argument is named amountInput but is published as inputEdit. errorText and
    // thirdHolder get no field.
    this.inputEdit = amountInput;
    this.inputHolder = inputHolder;
    this.leftHolder = leftHolder;
    this.rightHolder = rightHolder;
  }
}
