package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dps.transaction.DpsTransactionActivity;
import com.bradavio.dfs.ui.dps.transaction.DpsTransactionModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Array syntax, but only DpsTransactionModule is installed; add further modules inside the braces.
 */
@Subcomponent(modules = {DpsTransactionModule.class})
public interface DpsTransactionSubcomponent extends AndroidInjector<DpsTransactionActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DpsTransactionActivity> {}
}
