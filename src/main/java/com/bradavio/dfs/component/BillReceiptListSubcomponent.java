/*
 * Dagger subcomponent for BillReceiptListActivity; its bindings come from BillReceiptModule
 * together with the parent graph.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptListActivity;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {BillReceiptModule.class })
public interface BillReceiptListSubcomponent extends AndroidInjector<BillReceiptListActivity> {

    // Used by dagger-android to create this injector for a given activity instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BillReceiptListActivity> {
    }
}
