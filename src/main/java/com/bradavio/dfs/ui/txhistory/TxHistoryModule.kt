/*
 * Empty Dagger module that declares no bindings for transaction history.
 */
package com.bradavio.dfs.ui.txhistory

import dagger.Module

@Module
interface TxHistoryModule
