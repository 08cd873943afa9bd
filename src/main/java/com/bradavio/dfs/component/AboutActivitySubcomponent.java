/*
 * Declares the Dagger subcomponent that injects AboutActivity from AboutModule. dagger.android
 * uses its Factory to build one injector per activity instance.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.about.AboutActivity;
import com.bradavio.dfs.ui.about.AboutModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {AboutModule.class})
public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AboutActivity> {}
}
