/*
 * An empty Dagger module for the check-user-status screen that supplies no bindings.
 */
package com.bradavio.dfs.customer.ui.checkuserstatus

import dagger.Module

@Module
interface CheckUserStatusModule
