/*
 * Abstract binding for the login screen that exposes two relative layouts and keeps a
 * LoginViewModel, assigned through the abstract setLoginViewModel and read back with
 * getLoginViewModel.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.login.LoginViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoginBinding3 extends ViewDataBinding {

  /**
   * Holds the normalLayout argument.
   */
  public final RelativeLayout firstLayout;

  /**
   * Holds the dimLayer argument.
   */
  public final RelativeLayout secondLayout;

  protected LoginViewModel loginViewModel;

  protected LoginBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                          FrameLayout fragmentContainer,
                          TextView versionTextView,
                          LinearLayout layoutBar,
                          ScrollView loginScrollView, RelativeLayout normalLayout,
                          AVLoadingIndicatorView avLoadingIndicatorView,
                          RelativeLayout dimLayer,
                          FrameLayout bottomSheetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = normalLayout;
    this.secondLayout = dimLayer;
  }

  public abstract void setLoginViewModel(LoginViewModel loginViewModel);

  /**
   * Returns the field as last set; null until a view model has been assigned.
   */
  public LoginViewModel getLoginViewModel() {
    return loginViewModel;
  }

}
