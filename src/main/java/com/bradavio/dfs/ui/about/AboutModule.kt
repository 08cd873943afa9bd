/*
 * Empty Dagger module for the about screen, declaring no bindings.
 */
package com.bradavio.dfs.ui.about

import dagger.Module

@Module
abstract class AboutModule {

}
