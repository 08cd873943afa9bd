/*
 * Declares the Dagger subcomponent that injects DpsAccountDetailsActivity with DpsDetailsModule
 * bindings. Its Factory creates an injector for one given activity instance.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dps.details.DpsAccountDetailsActivity;
import com.bradavio.dfs.ui.dps.details.DpsDetailsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DpsDetailsModule.class})
public interface DpsAccountDetailsActivitySubcomponent extends AndroidInjector<DpsAccountDetailsActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DpsAccountDetailsActivity> {}
}
