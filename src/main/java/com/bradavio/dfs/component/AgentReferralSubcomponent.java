/*
 * Dagger subcomponent that injects AgentReferralActivity with the ConfirmationModule bindings,
 * plus whatever its parent component supplies.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dps.confirmation.AgentReferralActivity;
import com.bradavio.dfs.ui.dps.confirmation.ConfirmationModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ConfirmationModule.class)
public interface AgentReferralSubcomponent extends AndroidInjector<AgentReferralActivity> {
    /**
     * dagger-android calls this factory with the activity to build its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgentReferralActivity> {
    }
}
