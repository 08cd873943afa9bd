/*
 * Declares an empty Dagger module that binds and provides nothing for the history package.
 */
package com.bradavio.dfs.ui.dps.history

import dagger.Module

@Module
abstract class DpsTransactionHistoryModule {
}
