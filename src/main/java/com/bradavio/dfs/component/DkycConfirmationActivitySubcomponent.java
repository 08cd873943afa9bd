/*
 * Declares the Dagger subcomponent that injects DkycConfirmationActivity from DialogModule, shared
 * with the additional-info and upload subcomponents. It is built through a per-instance Factory.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dkyc.confirmationdetails.DkycConfirmationActivity;
import com.bradavio.dfs.ui.di.DialogModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DialogModule.class})
public interface DkycConfirmationActivitySubcomponent extends AndroidInjector<DkycConfirmationActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DkycConfirmationActivity> {}
}
