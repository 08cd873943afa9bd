/*
 * Declares the Dagger subcomponent that injects CustomerContactUsActivity from the customer
 * package's CustomerCareModule. That module is a different class from the CustomerCareModule
 * installed for SettingsActivity.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.contactus.CustomerCareModule;
import com.bradavio.dfs.customer.ui.contactus.CustomerContactUsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CustomerCareModule.class})
public interface CustomerContactUsActivitySubcomponent
    extends AndroidInjector<CustomerContactUsActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<CustomerContactUsActivity> {}
}
