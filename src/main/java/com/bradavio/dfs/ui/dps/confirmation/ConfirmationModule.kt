/*
 * Dagger module for the confirmation package; it declares no bindings.
 */
package com.bradavio.dfs.ui.dps.confirmation

import dagger.Module

@Module
abstract class ConfirmationModule
