/*
 * Declares an empty Dagger module that binds and provides nothing for the DPS details package.
 */
package com.bradavio.dfs.ui.dps.details

import dagger.Module

@Module
abstract class DpsDetailsModule2 {
}
