/*
 * Empty Dagger module with no bindings or included modules.
 */
package com.bradavio.dfs.ui.picker.account

import dagger.Module

@Module
abstract class AccountPickerModule { }
