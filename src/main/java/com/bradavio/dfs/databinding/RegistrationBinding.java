/*
 * Abstract binding for the registration form with six frames, a yes/no radio group and an included
 * progress button bar that the constructor registers as a contained child. The
 * RegistrationViewModel is assigned through the abstract setter and read back with
 * getRegistrationViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.register.RegistrationViewModel;

public abstract class RegistrationBinding extends ViewDataBinding {

  public final FrameLayout firstFrame;

  public final FrameLayout secondFrame;

  public final FrameLayout thirdFrame;

  public final FrameLayout fourthFrame;

  public final FrameLayout fifthFrame;

  public final FrameLayout sixthFrame;

  public final ProgressButtonBinding2 containedSearchBar;

  protected RegistrationViewModel registrationViewModel;

  /**
   * Frame arguments are interleaved with the radio views, so fourthFrame is the fifth view
   * argument, after isUserRg; callers must keep this positional order.
   */
  protected RegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout firstFrame, FrameLayout secondFrame,
                                FrameLayout thirdFrame,
                                RadioGroup isUserRg, FrameLayout fourthFrame,
                                FrameLayout fifthFrame,
                                FrameLayout sixthFrame, LinearLayout isUserLl,
                                RadioButton isUserYesRb, RadioButton isUserNoRB,
                                ProgressButtonBinding2 containedSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.fifthFrame = fifthFrame;
    this.sixthFrame = sixthFrame;
    this.containedSearchBar = containedSearchBar;
    // Links the child bar to this binding so its rebinds follow the parent.
    setContainedBinding(this.containedSearchBar);
  }

  public abstract void setRegistrationViewModel(
      RegistrationViewModel registrationViewModel);

  /**
   * Null until a model is assigned.
   */
  public RegistrationViewModel getRegistrationViewModel() {
    return registrationViewModel;
  }

}
