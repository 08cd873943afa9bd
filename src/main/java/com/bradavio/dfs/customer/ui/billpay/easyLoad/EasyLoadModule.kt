/*
 * Declares a Dagger module for this package that has no bindings.
 */
package com.bradavio.dfs.customer.ui.billpay.easyLoad

import dagger.Module

@Module
abstract class EasyLoadModule {
}
