/*
 * Dagger subcomponent that injects HomeActivity, installing HomeModule alongside the bindings
 * inherited from the parent component.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.home.HomeActivity;
import com.bradavio.dfs.ui.home.HomeModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = HomeModule.class)
public interface HomeSubcomponent extends AndroidInjector<HomeActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {
    }

}
