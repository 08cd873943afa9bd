/*
 * Declares an empty Dagger module, so it contributes no bindings.
 */
package com.bradavio.dfs.customer.ui.billpay.receipt

import dagger.Module

@Module
interface BillReceiptModule {

}
