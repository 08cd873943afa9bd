/*
 * Declares a Dagger module for the splash package with no bindings.
 */
package com.bradavio.dfs.ui.splash

import dagger.Module

@Module
abstract class SplashModule {
}
