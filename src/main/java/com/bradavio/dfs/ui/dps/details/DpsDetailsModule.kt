/*
 * Declares an abstract Dagger module that contributes no bindings of its own.
 */
package com.bradavio.dfs.ui.dps.details

import dagger.Module

@Module
abstract class DpsDetailsModule
