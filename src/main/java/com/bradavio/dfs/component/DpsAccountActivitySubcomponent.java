/*
 * Declares the Dagger subcomponent that injects DpsAccountActivity from DpsAccountModule. The
 * Factory receives the activity, so module bindings can depend on that instance.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dps.account.DpsAccountActivity;
import com.bradavio.dfs.ui.dps.account.DpsAccountModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DpsAccountModule.class})
public interface DpsAccountActivitySubcomponent extends AndroidInjector<DpsAccountActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DpsAccountActivity> {}
}
