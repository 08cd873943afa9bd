/*
 * Abstract binding for a login form screen with an included progress-button header and separate
 * form and footer containers. It exposes a LoginViewModel through an abstract setter and a getter
 * over the protected field.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.login.LoginViewModel;

public abstract class LoginBinding2 extends ViewDataBinding {
  public final FrameLayout formContainer;

  public final FrameLayout footerContainer;

  protected LoginViewModel loginViewModel;

  public final ProgressButtonBinding2 headerBinding;

  protected LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView header,
      ProgressButtonBinding2 lh, LinearLayout layoutHeader, ScrollView svBody,
      FrameLayout formContainer, FrameLayout footerContainer, FrameLayout layoutForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = lh;
    // Routes rebind requests from the included header binding through this binding; the header
    // TextView, layouts and scroll view passed in are not kept.
    setContainedBinding((ViewDataBinding) lh);
    this.formContainer = formContainer;
    this.footerContainer = footerContainer;
  }

  public abstract void setLoginViewModel(LoginViewModel loginViewModel);

  public LoginViewModel getLoginViewModel() {
    return loginViewModel;
  }
}
