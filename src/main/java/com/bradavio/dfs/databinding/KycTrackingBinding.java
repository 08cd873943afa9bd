/*
 * Declares a data binding for entering a KYC tracking number. It exposes the outer frame, the
 * container, the edit text and the footer, and takes the number as an ObservableField through
 * setKycTrackingNo.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class KycTrackingBinding extends ViewDataBinding {
  public final FrameLayout frameOne;

  public final RelativeLayout rootLayout;

  public final TextInputEditText inputField;

  public final FrameLayout footerFrame;

  protected ObservableField<String> mKycTrackingNo;

  /**
   * inputField holds the editText argument and rootLayout holds the container; fullNameLayout and
   * footerCreateAccount are dropped.
   */
  protected KycTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, RelativeLayout container, TextInputLayout fullNameLayout,
      TextInputEditText editText, FrameLayout footerFrame, FrameLayout footerCreateAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.rootLayout = container;
    this.inputField = editText;
    this.footerFrame = footerFrame;
  }

  /**
   * Implemented by a subclass; the protected mKycTrackingNo field is there to hold the value.
   */
  public abstract void setKycTrackingNo(ObservableField<String> mKycTrackingNo);
}
