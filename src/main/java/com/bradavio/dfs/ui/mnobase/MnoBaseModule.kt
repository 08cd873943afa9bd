/*
 * An empty Dagger module that contributes no bindings.
 */
package com.bradavio.dfs.ui.mnobase

import dagger.Module

@Module
abstract class MnoBaseModule {
}
