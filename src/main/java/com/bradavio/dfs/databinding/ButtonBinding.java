/*
 * Abstract data-binding class for a button layout that exposes its label TextView and FrameLayout
 * holder. A subclass supplies setButtonText and can keep the label in buttonLabel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
  public final TextView buttonText;

  public final FrameLayout buttonHolder;

  public abstract void setButtonText(String buttonLabel);

  protected String buttonLabel;

  protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonIcon, TextView textView, FrameLayout buttonHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    // The TextView argument is published under the name buttonText.
    this.buttonText = textView;
    this.buttonHolder = buttonHolder;
  }
}
