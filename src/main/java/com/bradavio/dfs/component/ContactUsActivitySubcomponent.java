/*
 * Declares the Dagger subcomponent that injects ContactUsActivity from ContactUsModule. The empty
 * Factory inherits create(instance) from AndroidInjector.Factory.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.contactus.ContactUsActivity;
import com.bradavio.dfs.ui.contactus.ContactUsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {ContactUsModule.class})
public interface ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ContactUsActivity> {}
}
