/*
 * Abstract binding for a user status check screen with a content frame, an included header layout
 * and a CheckUserStatusViewModel variable. The constructor keeps the content frame and the
 * included ProgressButtonBinding2, and registers the include as contained so its rebind requests
 * run through this binding. Subclasses supply setViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.customer.ui.checkuserstatus.CheckUserStatusViewModel;
import com.bradavio.dfs.ui.custom.LanguageToggleView;

public abstract class CheckUserStatusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Protected, so only subclasses or this package can assign it; it stays null until then.
   */
  protected CheckUserStatusViewModel viewModel;

  @NonNull
  public final ProgressButtonBinding2 headerBinding;

  protected CheckUserStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout inputCard, TextView inputAlert, LanguageToggleView languageToggleOne,
      ImageView headerImage, FrameLayout contentFrame, TextView inputFieldLabel,
      LinearLayout mainContent, TextView inputTitle, LinearLayout inputLayout,
      ProgressButtonBinding2 headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
  }

  public abstract void setViewModel(@Nullable CheckUserStatusViewModel viewModel);
}
