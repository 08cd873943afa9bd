/*
 * Empty Dagger module listed in AppComponent; it provides no bindings.
 */
package com.bradavio.dfs.component

import dagger.Module

@Module
abstract class PlaceholderModule {
}
