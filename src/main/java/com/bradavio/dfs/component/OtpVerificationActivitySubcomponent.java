/*
 * Declares the Dagger subcomponent that injects OtpVerificationActivity with OtpModule bindings.
 * Its Factory builds an injector bound to the given activity.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.otp.OtpModule;
import com.bradavio.dfs.ui.otp.OtpVerificationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {OtpModule.class})
public interface OtpVerificationActivitySubcomponent extends AndroidInjector<OtpVerificationActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<OtpVerificationActivity> {}
}
