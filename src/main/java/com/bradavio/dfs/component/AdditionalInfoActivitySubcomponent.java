/*
 * Declares the Dagger subcomponent that injects AdditionalInfoActivity from DialogModule. The same
 * module is installed for the confirmation screen and the three upload screens.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dkyc.additionaldata.AdditionalInfoActivity;
import com.bradavio.dfs.ui.di.DialogModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DialogModule.class})
public interface AdditionalInfoActivitySubcomponent extends AndroidInjector<AdditionalInfoActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AdditionalInfoActivity> {}
}
