/*
 * Dagger subcomponent for PeoplesDetailsActivity, installing PeoplesDetailModule on top of the
 * bindings from the parent component.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.peopledetails.PeoplesDetailModule;
import com.bradavio.dfs.ui.peopledetails.PeoplesDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = PeoplesDetailModule.class)
public interface PeoplesDetailsSubcomponent extends AndroidInjector<PeoplesDetailsActivity> {

    /**
     * dagger-android builds the activity's injector through this.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PeoplesDetailsActivity> {
    }
}
