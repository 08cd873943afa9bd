/*
 * Injects BillReceiptActivity from BillReceiptDiModule, a different module from the
 * BillReceiptModule installed for BillReceiptListActivity.
 */
package com.bradavio.dfs.component;

import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptActivity;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptDiModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {BillReceiptDiModule.class })
public interface BillReceiptSubcomponent extends AndroidInjector<BillReceiptActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BillReceiptActivity> {
    }

}
