/*
 * Empty Dagger module for the store locator screen that declares no bindings.
 */
package com.bradavio.dfs.ui.storelocator

import dagger.Module

@Module
abstract class StoreLocatorModule
