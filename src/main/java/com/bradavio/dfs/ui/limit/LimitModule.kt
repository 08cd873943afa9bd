/*
 * Declares an empty Dagger module interface that contributes no bindings.
 */
package com.bradavio.dfs.ui.limit

import dagger.Module

@Module
interface LimitModule {

}
