/*
 * Abstract binding for a mobile number input that exposes the wrapping layout, the edit text and a
 * frame, with the number held in an observable field supplied through setMobileNo.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MobileNoBinding4 extends ViewDataBinding {

  public final RelativeLayout inputLayout;

  /**
   * The edit text from mobileNumEt, not its TextInputLayout.
   */
  public final TextInputEditText mobileNoField;

  /**
   * Assigned from nidOcrBlock, the fourth view argument, rather than from mobileNumContainer.
   */
  public final FrameLayout mobileNoFrame;

  /**
   * Held as androidx.databinding.ObservableField<String> and replaced through setMobileNo.
   */
  protected androidx.databinding.ObservableField<String> mobileNo;

  protected MobileNoBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutMobileNum, TextInputLayout mobileNumTil,
      TextInputEditText mobileNumEt, FrameLayout nidOcrBlock, FrameLayout mobileNumContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = layoutMobileNum;
    this.mobileNoField = mobileNumEt;
    this.mobileNoFrame = nidOcrBlock;
  }

  public abstract void setMobileNo(androidx.databinding.ObservableField<String> mobileNo);

}
