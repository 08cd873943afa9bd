/*
 * Dagger subcomponent that injects a LoginActivity using LoginModule bindings, created for each
 * activity through its Factory.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.login.LoginActivity;
import com.bradavio.dfs.ui.login.LoginModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {LoginModule.class})
public interface LoginSubcomponent extends AndroidInjector<LoginActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LoginActivity> {

  }
}
