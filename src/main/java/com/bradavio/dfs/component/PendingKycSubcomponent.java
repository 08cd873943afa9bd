/*
 * Dagger subcomponent injecting a PendingKycActivity with PendingKycModule bindings; its Factory
 * creates one from the activity instance.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.kyc.PendingKycActivity;
import com.bradavio.dfs.ui.kyc.PendingKycModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {PendingKycModule.class})
public interface PendingKycSubcomponent extends AndroidInjector<PendingKycActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PendingKycActivity> {
  }
}
