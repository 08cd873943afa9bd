/*
 * Empty Dagger module for the success screen that declares no bindings.
 */
package com.bradavio.dfs.ui.success

import dagger.Module

@Module
interface SuccessModule
