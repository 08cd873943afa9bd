/*
 * Injects TxHistoryActivity with TxHistoryModule; DpsTransactionHistoryActivity has its own
 * subcomponent and module.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.txhistory.TxHistoryActivity;
import com.bradavio.dfs.ui.txhistory.TxHistoryModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {TxHistoryModule.class })
public interface TxHistorySubcomponent extends AndroidInjector<TxHistoryActivity> {

    // Creates the injector for the activity.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TxHistoryActivity> {
    }

}
