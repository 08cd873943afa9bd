/*
 * Declares an empty Dagger module for the transaction log screen.
 */
package com.bradavio.dfs.ui.txlog

import dagger.Module

@Module
interface TxLogModule {
}
