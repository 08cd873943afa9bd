/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.bradavio.dfs.customer.ui.billpay.billerlist

import dagger.Module

@Module
interface BillerListModule
