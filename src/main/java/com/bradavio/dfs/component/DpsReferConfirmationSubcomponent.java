/*
 * Injects DpsReferConfirmationActivity from DpsReferConfirmationModule. AgentReferralActivity, in
 * the same confirmation package, uses ConfirmationModule instead.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dps.confirmation.DpsReferConfirmationActivity;
import com.bradavio.dfs.ui.dps.confirmation.DpsReferConfirmationModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = DpsReferConfirmationModule.class)
public interface DpsReferConfirmationSubcomponent extends AndroidInjector<DpsReferConfirmationActivity> {
    /**
     * dagger-android hands the activity here to obtain its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DpsReferConfirmationActivity> {
    }
}
