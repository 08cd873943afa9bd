package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dpo.DpoModule;
import com.bradavio.dfs.ui.dpo.VerifyDpoActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects VerifyDpoActivity from DpoModule; RedeemDpoActivity, in the same package, uses
 * ui.dpo.SecureKeyboardModule.
 */
@Subcomponent(modules = DpoModule.class)
public interface VerifyDpoSubcomponent extends AndroidInjector<VerifyDpoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyDpoActivity> {
    }
}
