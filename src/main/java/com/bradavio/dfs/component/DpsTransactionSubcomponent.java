package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dps.transaction.DpsTransactionActivity;
import com.bradavio.dfs.ui.dps.transaction.SecureKeyboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Array syntax, but only SecureKeyboardModule is installed; add further modules inside the braces.
 */
@Subcomponent(modules = {SecureKeyboardModule.class})
public interface DpsTransactionSubcomponent extends AndroidInjector<DpsTransactionActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DpsTransactionActivity> {}
}
