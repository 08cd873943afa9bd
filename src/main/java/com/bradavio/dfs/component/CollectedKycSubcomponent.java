/*
 * Dagger subcomponent injecting a CollectedKycActivity; it installs PendingKycModule, the same
 * module the pending-KYC subcomponent uses, and is built through Factory.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.kyc.CollectedKycActivity;
import com.bradavio.dfs.ui.kyc.PendingKycModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {PendingKycModule.class})
public interface CollectedKycSubcomponent extends AndroidInjector<CollectedKycActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<CollectedKycActivity> {
  }
}
