/*
 * Declares an empty Dagger module that provides and binds nothing.
 */
package com.bradavio.dfs.ui.dpo

import dagger.Module

@Module
interface DpoModule {
}
