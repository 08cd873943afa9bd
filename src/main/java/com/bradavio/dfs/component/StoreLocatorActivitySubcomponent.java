/*
 * Declares the Dagger subcomponent that injects StoreLocatorActivity from StoreLocatorModule. Its
 * Factory receives the activity and returns the injector that fills its fields.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.storelocator.StoreLocatorActivity;
import com.bradavio.dfs.ui.storelocator.StoreLocatorModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {StoreLocatorModule.class})
public interface StoreLocatorActivitySubcomponent extends AndroidInjector<StoreLocatorActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<StoreLocatorActivity> {}
}
