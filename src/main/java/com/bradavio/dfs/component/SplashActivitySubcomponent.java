/*
 * Declares the Dagger subcomponent that injects SplashActivity from SplashModule. Its Factory
 * creates one injector per activity instance.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.splash.SplashActivity;
import com.bradavio.dfs.ui.splash.SplashModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {SplashModule.class})
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SplashActivity> {}
}
