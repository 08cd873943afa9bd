/*
 * Dagger module for the recipient picker that declares no bindings.
 */
package com.bradavio.dfs.ui.recipient

import dagger.Module

@Module
interface RecipientPickerModule {
}
