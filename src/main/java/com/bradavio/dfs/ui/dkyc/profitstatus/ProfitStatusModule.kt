/*
 * Declares an empty Dagger module for the profit status screen, adding no bindings.
 */
package com.bradavio.dfs.ui.dkyc.profitstatus

import dagger.Module

@Module
abstract class ProfitStatusModule {

}
