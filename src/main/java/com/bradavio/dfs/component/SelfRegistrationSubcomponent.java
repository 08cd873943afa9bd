/*
 * Dagger subcomponent that injects a SelfRegistrationActivity from the customer self-registration
 * package with SelfRegistrationModule bindings, built for each activity through its Factory.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.selfregistration.SelfRegistrationActivity;
import com.bradavio.dfs.customer.ui.selfregistration.SelfRegistrationModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {SelfRegistrationModule.class})
public interface SelfRegistrationSubcomponent extends AndroidInjector<SelfRegistrationActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SelfRegistrationActivity> {

  }
}
