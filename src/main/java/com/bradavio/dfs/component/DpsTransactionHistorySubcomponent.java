/*
 * Dagger subcomponent that builds the member injector for DpsTransactionHistoryActivity, combining
 * its own module with the bindings of the parent component.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dps.history.DpsTransactionHistoryActivity;
import com.bradavio.dfs.ui.dps.history.DpsTransactionHistoryModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * DpsTransactionHistoryActivity is injected from DpsTransactionHistoryModule, not the
 * SecureKeyboardModule used by DpsTransactionActivity.
 */
@Subcomponent(modules = DpsTransactionHistoryModule.class)
public interface DpsTransactionHistorySubcomponent extends AndroidInjector<DpsTransactionHistoryActivity> {

    /**
     * dagger-android calls this with the activity being injected and gets back an injector bound
     * to that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DpsTransactionHistoryActivity> {
    }
}
