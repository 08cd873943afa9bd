/*
 * Declares a Dagger module with no bindings for the DPS account screen.
 */
package com.bradavio.dfs.ui.dps.account

import dagger.Module

@Module
abstract class DpsAccountModule {

}
