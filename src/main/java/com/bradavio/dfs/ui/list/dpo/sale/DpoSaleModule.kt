/*
 * An empty Dagger module that contributes no bindings of its own.
 */
package com.bradavio.dfs.ui.list.dpo.sale

import dagger.Module

@Module
interface DpoSaleModule {
}
