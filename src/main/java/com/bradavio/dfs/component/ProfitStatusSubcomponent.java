/*
 * Dagger subcomponent that supplies ProfitStatusActivity with ProfitStatusModule bindings and
 * those of the parent component.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dkyc.profitstatus.ProfitStatusActivity;
import com.bradavio.dfs.ui.dkyc.profitstatus.ProfitStatusModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ProfitStatusModule.class)
public interface ProfitStatusSubcomponent extends AndroidInjector<ProfitStatusActivity> {

    /**
     * Creates the activity's injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfitStatusActivity> {
    }
}
