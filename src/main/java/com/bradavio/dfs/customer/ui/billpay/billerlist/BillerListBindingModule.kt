/*
 * Declares an empty Dagger module for the biller list screen.
 */
package com.bradavio.dfs.customer.ui.billpay.billerlist

import dagger.Module

@Module
interface BillerListBindingModule
