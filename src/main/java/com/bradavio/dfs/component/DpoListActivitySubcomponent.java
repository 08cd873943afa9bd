/*
 * Declares the Dagger subcomponent that injects DpoListActivity from DpoListModule. Its Factory
 * builds an injector bound to the given activity instance.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.list.dpo.DpoListActivity;
import com.bradavio.dfs.ui.list.dpo.DpoListModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DpoListModule.class})
public interface DpoListActivitySubcomponent extends AndroidInjector<DpoListActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DpoListActivity> {}
}
