/*
 * Declares an empty Dagger module for the DPS screens that contributes no bindings.
 */
package com.bradavio.dfs.ui.dps

import dagger.Module

@Module
abstract class DpsModule
