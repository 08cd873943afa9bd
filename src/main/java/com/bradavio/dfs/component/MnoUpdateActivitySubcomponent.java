/*
 * Declares the Dagger subcomponent that injects MnoUpdateActivity with the shared
 * MnoSelectionModule bindings. Its Factory yields one injector per activity instance.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.mnoselection.MnoSelectionModule;
import com.bradavio.dfs.customer.ui.mnoselection.MnoUpdateActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {MnoSelectionModule.class})
public interface MnoUpdateActivitySubcomponent extends AndroidInjector<MnoUpdateActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MnoUpdateActivity> {}
}
