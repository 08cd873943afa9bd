/*
 * Abstract data binding for a button layout that exposes the button frame and its label, leaving
 * the text to a subclass through setButtonText.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

  public final FrameLayout buttonFrame;

  public final TextView buttonLabel;

  /**
   * Bound button text, available to the subclass that implements setButtonText.
   */
  protected String buttonText;

  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout flBtn,
                              ProgressBar btnProgressBar,
                              TextView buttonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFrame = flBtn;
    this.buttonLabel = buttonTitle;
  }

  public abstract void setButtonText(String buttonText);

}
