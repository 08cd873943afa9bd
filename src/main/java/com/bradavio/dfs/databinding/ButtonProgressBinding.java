/*
 * Base for a button binding. It keeps the label text view and its frame as public fields and
 * leaves setting the label string to the subclass. The icon and progress bar passed to the
 * constructor are not stored.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonProgressBinding extends ViewDataBinding {

  public final TextView buttonLabel;
  public final FrameLayout buttonContainer;
  protected String buttonText;

  protected ButtonProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ProgressBar progressBar,
                                  TextView button, FrameLayout btnFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLabel = button;
    this.buttonContainer = btnFrame;
  }

  public abstract void setButtonText(String buttonText);
}
