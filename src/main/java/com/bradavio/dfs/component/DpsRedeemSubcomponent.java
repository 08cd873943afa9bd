/*
 * Dagger subcomponent that injects DpsRedeemActivity, with RedeemModule installed on top of the
 * parent component's bindings.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.dps.redeem.DpsRedeemActivity;
import com.bradavio.dfs.ui.dps.redeem.RedeemModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = RedeemModule.class)
public interface DpsRedeemSubcomponent extends AndroidInjector<DpsRedeemActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DpsRedeemActivity> {
    }
}
