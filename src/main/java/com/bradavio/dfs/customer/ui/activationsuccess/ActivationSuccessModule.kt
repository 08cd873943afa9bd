/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.bradavio.dfs.customer.ui.activationsuccess

import dagger.Module

@Module
interface ActivationSuccessModule {}
