/*
 * Declares an empty Dagger module for self-registration that contributes no bindings.
 */
package com.bradavio.dfs.customer.ui.selfregistration

import dagger.Module

@Module
interface SelfRegistrationModule
