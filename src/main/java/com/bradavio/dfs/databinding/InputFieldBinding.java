/*
 * Declares a data binding for an input layout with a footer. It exposes the container and footer
 * frame and has a protected observable mobile number field.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final FrameLayout footerFrame;

  protected ObservableField<String> mMobileNumber;

  /**
   * The TextInputLayout and footerCreateAccount arguments are accepted but not stored.
   */
  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextInputLayout fullNameLayout, FrameLayout footerFrame,
      FrameLayout footerCreateAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = container;
    this.footerFrame = footerFrame;
  }
}
