/*
 * Declares a data binding for mobile number entry. It exposes the container, the edit text and the
 * footer, and takes the number as an ObservableField through setMobileNo.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MobileNumberBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final TextInputEditText inputField;

  public final FrameLayout footerFrame;

  protected ObservableField<String> mMobileNo;

  /**
   * fullNameLayout and footerCreateAccount are not stored; inputField holds the editText argument.
   */
  protected MobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextInputLayout fullNameLayout, TextInputEditText editText,
      FrameLayout footerFrame, FrameLayout footerCreateAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = container;
    this.inputField = editText;
    this.footerFrame = footerFrame;
  }

  /**
   * The protected mMobileNo field is available to the implementing subclass for this value.
   */
  public abstract void setMobileNo(ObservableField<String> mMobileNo);
}
