/*
 * Declares the Dagger subcomponent that injects MnoSelectionActivity from MnoSelectionModule. The
 * same module is installed for AccountTypeActivity, MnoUpdateActivity and NewMnoSelectionActivity,
 * so changing its bindings affects all four.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.mnoselection.MnoSelectionActivity;
import com.bradavio.dfs.customer.ui.mnoselection.MnoSelectionModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {MnoSelectionModule.class})
public interface MnoSelectionActivitySubcomponent extends AndroidInjector<MnoSelectionActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MnoSelectionActivity> {}
}
