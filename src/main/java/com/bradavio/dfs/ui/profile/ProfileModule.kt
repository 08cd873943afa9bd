/*
 * Declares a Dagger module interface that contributes no bindings.
 */
package com.bradavio.dfs.ui.profile

import dagger.Module

@Module
interface ProfileModule {
}
