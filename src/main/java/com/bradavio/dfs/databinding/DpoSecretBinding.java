/*
 * Abstract data-binding class for a secret-number entry layout. It keeps the TextInputEditText,
 * its RelativeLayout holder and a FrameLayout as public fields. A subclass implements
 * setDpoSecretNumber to hold the bound observable string.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class DpoSecretBinding extends ViewDataBinding {
  public final TextInputEditText secretInput;

  public final RelativeLayout secretHolder;

  public final FrameLayout secretFrame;

  public abstract void setDpoSecretNumber(ObservableField<String> secretNumber);

  protected ObservableField<String> secretNumber;

  protected DpoSecretBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etDpoSecretNumber, RelativeLayout etDpoSecretNumberLayout,
      FrameLayout inputLayout, FrameLayout thirdHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from the fields: etDpoSecretNumberLayout becomes secretHolder and
    // inputLayout becomes secretFrame.
    this.secretInput = etDpoSecretNumber;
    this.secretHolder = etDpoSecretNumberLayout;
    this.secretFrame = inputLayout;
  }
}
