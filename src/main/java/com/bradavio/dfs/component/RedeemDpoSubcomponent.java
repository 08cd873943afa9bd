/*
 * dagger-android subcomponent that builds the member injector for RedeemDpoActivity. The import
 * picks the dpo package's module from among the same-named SecureKeyboardModule classes.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dpo.RedeemDpoActivity;
import com.bradavio.dfs.ui.dpo.SecureKeyboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * RedeemDpoActivity uses ui.dpo.SecureKeyboardModule rather than the DpoModule used by VerifyDpoActivity.
 */
@Subcomponent(modules = SecureKeyboardModule.class)
public interface RedeemDpoSubcomponent extends AndroidInjector<RedeemDpoActivity> {
    /**
     * Called with the activity to create its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RedeemDpoActivity> {
    }
}
