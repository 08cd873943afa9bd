/*
 * Abstract binding with a frame container and an included progress-button binding, exposing a
 * mobile-number ObservableField and a VerifyDpoViewModel setter that subclasses implement.
 */
package com.bradavio.dfs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.ui.dpo.VerifyDpoViewModel;

public abstract class MobileNoBinding3 extends ViewDataBinding {
  public final FrameLayout frameContainer;

  protected ObservableField<String> mobileNo;

  public final ProgressButtonBinding2 verifyDpoBinding;

  protected MobileNoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, ProgressButtonBinding2 footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = fl;
    this.verifyDpoBinding = footer;
    // Registers this binding as the container of the footer binding, so the footer's rebind
    // requests go through this one.
    setContainedBinding((ViewDataBinding) footer);
  }

  public abstract void setVerifyDpoViewModel(VerifyDpoViewModel verifyDpoViewModel);

  public abstract void setMobileNo(ObservableField<String> mobileNo);

  public ObservableField<String> getMobileNo() {
    return mobileNo;
  }
}
