/*
 * Abstract binding for a text input row backed by a PersonalInfo model; it exposes the wrapping
 * layout and the edit text, and a subclass applies the model through setData.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.sdk.model.PersonalInfo;

public abstract class DataInputBinding3 extends ViewDataBinding {

  public final RelativeLayout inputLayout;

  /**
   * Refers to the edit text passed as inputTextEt, not the surrounding TextInputLayout.
   */
  public final TextInputEditText inputField;

  protected PersonalInfo dataViewModel;

  protected DataInputBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                              RelativeLayout inputLayout,
                              TextInputEditText inputTextEt,
                              TextInputLayout inputTextLayout,
                              FrameLayout inputLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.inputField = inputTextEt;
  }

  public abstract void setData(PersonalInfo dataViewModel);

}
