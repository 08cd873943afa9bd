/*
 * Dagger subcomponent that gives CashAcknowledgementActivity the bindings of
 * CashAcknowledgementModule plus those of the parent component.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.acknowledgement.CashAcknowledgementActivity;
import com.bradavio.dfs.ui.acknowledgement.CashAcknowledgementModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = CashAcknowledgementModule.class)
public interface CashAcknowledgementSubcomponent extends AndroidInjector<CashAcknowledgementActivity> {

    /**
     * dagger-android passes the activity to this factory to obtain its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashAcknowledgementActivity> {
    }
}
