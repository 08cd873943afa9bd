/*
 * Empty Dagger module that declares no bindings for this package.
 */
package com.bradavio.dfs.ui.list.dpo

import dagger.Module

@Module
interface DpoListModule
