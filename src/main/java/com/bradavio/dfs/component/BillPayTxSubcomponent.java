/*
 * Injects BillPayTxActivity through dagger-android, installing BillPaySecureKeyboardModule on top
 * of the parent component's bindings.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.ui.billpay.BillPaySecureKeyboardModule;
import com.bradavio.dfs.ui.billpay.BillPayTxActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = BillPaySecureKeyboardModule.class)
public interface BillPayTxSubcomponent extends AndroidInjector<BillPayTxActivity> {

    /**
     * Receives the activity and returns an injector bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BillPayTxActivity> {}
}
