/*
 * Declares the Dagger subcomponent that injects NewMnoSelectionActivity, reusing
 * MnoSelectionModule exactly as the MnoSelectionActivity subcomponent does. It is built through a
 * per-instance Factory.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.mnoselection.MnoSelectionModule;
import com.bradavio.dfs.customer.ui.mnoselection.NewMnoSelectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {MnoSelectionModule.class})
public interface NewMnoSelectionActivitySubcomponent extends AndroidInjector<NewMnoSelectionActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<NewMnoSelectionActivity> {}
}
