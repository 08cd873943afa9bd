/*
 * Keeps the frame and ClickControlButton of a button layout that also contains an image and a
 * progress bar, and holds the button text for the subclass setter. BillerPaymentBinding calls
 * setButtonText on it during a full rebind. The image and progress bar are not stored.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.view.ClickControlButton;

public abstract class ProgressButtonBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final ClickControlButton clickButton;

  @Bindable
  protected String buttonText;

  protected ProgressButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout buttonFrame,
      ImageView buttonImage, ProgressBar progressBar, ClickControlButton clickButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFrame = buttonFrame;
    this.clickButton = clickButton;
  }

  public abstract void setButtonText(@Nullable String buttonText);
}
