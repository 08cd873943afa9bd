/*
 * Declares the Dagger subcomponent that injects SuccessActivity from SuccessModule through a
 * per-instance Factory. TransactionSuccessActivity's subcomponent installs SuccessBindingModule
 * instead.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.success.SuccessActivity;
import com.bradavio.dfs.ui.success.SuccessModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {SuccessModule.class})
public interface SuccessActivitySubcomponent extends AndroidInjector<SuccessActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SuccessActivity> {}
}
