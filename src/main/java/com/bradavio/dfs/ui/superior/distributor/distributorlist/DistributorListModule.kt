/*
 * An empty Dagger module that declares no bindings of its own.
 */
package com.bradavio.dfs.ui.superior.distributor.distributorlist

import dagger.Module

@Module
interface DistributorListModule
