/*
 * Declares a data binding for entering a recipient's number. It exposes the outer frame, the
 * container, the edit text and the footer, and takes the number as an ObservableField through
 * setRecipientNumber.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RecipientNumberBinding extends ViewDataBinding {
  public final FrameLayout frameOne;

  public final RelativeLayout rootLayout;

  public final TextInputEditText inputField;

  public final FrameLayout footerFrame;

  protected ObservableField<String> mRecipientNumber;

  /**
   * inputField holds the editNumber argument; inputLayout and footerCreateAccount are not stored.
   */
  protected RecipientNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, RelativeLayout container, TextInputLayout inputLayout,
      TextInputEditText editNumber, FrameLayout footerFrame, FrameLayout footerCreateAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.rootLayout = container;
    this.inputField = editNumber;
    this.footerFrame = footerFrame;
  }

  /**
   * The protected mRecipientNumber field is there for the implementing subclass to hold this
   * value.
   */
  public abstract void setRecipientNumber(ObservableField<String> mRecipientNumber);
}
