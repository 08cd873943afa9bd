/*
 * Declares the Dagger subcomponent that injects UpdateProfileActivity with ProfileModule bindings.
 * Its Factory takes the activity and returns that instance's injector.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.profile.ProfileModule;
import com.bradavio.dfs.ui.profile.UpdateProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {ProfileModule.class})
public interface UpdateProfileActivitySubcomponent extends AndroidInjector<UpdateProfileActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<UpdateProfileActivity> {}
}
