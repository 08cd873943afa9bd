/*
 * Declares a data binding for a single form field. It exposes the container and its
 * TextInputEditText and takes PersonalInfo data through setData.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.sdk.model.PersonalInfo;

public abstract class FormInputBinding extends ViewDataBinding {
  /**
   * inputFieldLayout and footerFrame are accepted but not kept; rootLayout holds the container
   * argument.
   */
  protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextInputEditText inputField, TextInputLayout inputFieldLayout,
      FrameLayout footerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = container;
    this.inputField = inputField;
  }

  public final RelativeLayout rootLayout;

  public final TextInputEditText inputField;

  public abstract void setData(PersonalInfo mFormData);

  /**
   * Protected slot for the PersonalInfo passed to setData.
   */
  protected PersonalInfo mFormData;
}
