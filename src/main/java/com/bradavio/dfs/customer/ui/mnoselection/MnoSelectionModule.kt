/*
 * Declares an empty Dagger module for this package, with no bindings.
 */
package com.bradavio.dfs.customer.ui.mnoselection

import dagger.Module

@Module
interface MnoSelectionModule
