/*
 * Declares the Dagger subcomponent that injects DpsHomeActivity from DpsModule. It is built for
 * each activity instance through its AndroidInjector Factory.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dps.DpsHomeActivity;
import com.bradavio.dfs.ui.dps.DpsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DpsModule.class})
public interface DpsHomeActivitySubcomponent extends AndroidInjector<DpsHomeActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DpsHomeActivity> {}
}
