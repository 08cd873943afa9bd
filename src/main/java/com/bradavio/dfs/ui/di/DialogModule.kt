/*
 * Declares an empty Dagger module for dialog bindings; it provides nothing.
 */
package com.bradavio.dfs.ui.di

import dagger.Module

@Module
interface DialogModule {
}
