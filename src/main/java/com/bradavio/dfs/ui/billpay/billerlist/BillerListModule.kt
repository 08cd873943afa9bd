/*
 * Declares an empty Dagger module for the biller list, with no bindings.
 */
package com.bradavio.dfs.ui.billpay.billerlist

import dagger.Module

@Module
interface BillerListModule
