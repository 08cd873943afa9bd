/*
 * Builds the member injector for CashInActivity as a dagger-android subcomponent. Several packages
 * each have a SecureKeyboardModule, and the import selects the cashin one.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.cashin.CashInActivity;
import com.bradavio.dfs.ui.cashin.SecureKeyboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * CashInActivity is injected from ui.cashin.SecureKeyboardModule and the parent component's bindings.
 */
@Subcomponent(modules = SecureKeyboardModule.class)
public interface CashInSubcomponent extends AndroidInjector<CashInActivity> {
    /**
     * Bindings installed here stay inside this subcomponent and are not visible to the parent
     * graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashInActivity> {
    }
}
