/*
 * Declares the Dagger subcomponent that injects CustomerLoginActivity using the login package's
 * SecureKeyboardModule. Several modules in this set share that name but come from different
 * packages.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.login.CustomerLoginActivity;
import com.bradavio.dfs.customer.ui.login.SecureKeyboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {SecureKeyboardModule.class})
public interface CustomerLoginActivitySubcomponent extends AndroidInjector<CustomerLoginActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<CustomerLoginActivity> {}
}
