/*
 * Empty Dagger module interface included by AppComponent, declaring no bindings.
 */
package com.bradavio.dfs.component

import dagger.Module

@Module interface SupportModule {
}
