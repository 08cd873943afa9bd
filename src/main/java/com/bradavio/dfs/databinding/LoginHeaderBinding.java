/*
 * Abstract binding for a login header layout with an included progress-button binding, a frame
 * container and a title TextView. Its LoginViewModel comes from the customer login package, not
 * the one LoginBinding2 uses, and is set through an abstract setter and read through getViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.customer.ui.login.LoginViewModel;
import com.bradavio.dfs.ui.custom.LanguageToggleView;

public abstract class LoginHeaderBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final TextView titleText;

  protected LoginViewModel loginViewModel;

  public final ProgressButtonBinding2 headerBinding;

  protected LoginHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, LinearLayout headerLayout, LanguageToggleView languageToggle, ImageView logo,
      FrameLayout frameContainer, TextView skip, TextView titleText, LinearLayout langLayout,
      FrameLayout fl, LinearLayout headerContainer, ProgressButtonBinding2 headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.headerBinding = headerBinding;
    // Makes this binding the container of headerBinding so the included binding's rebind requests
    // are routed here; the other passed views are not kept.
    setContainedBinding((ViewDataBinding) headerBinding);
  }

  public abstract void setViewModel(LoginViewModel loginViewModel);

  public LoginViewModel getViewModel() {
    return loginViewModel;
  }
}
