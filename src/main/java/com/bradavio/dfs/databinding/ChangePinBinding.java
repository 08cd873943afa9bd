/*
 * PIN screen binding whose view model sits in a protected field. getChangePinViewModel returns
 * that field as last assigned, and it is null before any subclass's setChangePinViewModel stores a
 * model, since this class never writes it.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.pin.change.ChangePinViewModel;

/**
 * Base binding for the change-PIN screen. It exposes the three PIN containers and the included
 * title bar. The view model comes in through the abstract setter.
 */
public abstract class ChangePinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout newPinContainer;

  @NonNull
  public final FrameLayout oldPinContainer;

  @NonNull
  public final FrameLayout pinContainer;

  @NonNull
  public final ProgressButtonBinding2 titleBar;

  protected ChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pinContainer, FrameLayout newPinContainer, FrameLayout oldPinContainer,
      ProgressButtonBinding2 titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPinContainer = newPinContainer;
    this.oldPinContainer = oldPinContainer;
    this.pinContainer = pinContainer;
    this.titleBar = titleBar;
    // Links the included title bar binding to this one so it rebinds together with this binding.
    setContainedBinding(this.titleBar);
  }

  /**
   * Stays null until an implementation of the abstract setter assigns it.
   */
  protected ChangePinViewModel changePinViewModel;

  public abstract void setChangePinViewModel(@Nullable ChangePinViewModel changePinViewModel);

  public ChangePinViewModel getChangePinViewModel() {
    return changePinViewModel;
  }
}
