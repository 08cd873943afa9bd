/*
 * Declares the Dagger subcomponent that injects SettingsActivity from the setting package's
 * CustomerCareModule. This is not the same-named module used for CustomerContactUsActivity.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.setting.CustomerCareModule;
import com.bradavio.dfs.ui.setting.SettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CustomerCareModule.class})
public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
}
