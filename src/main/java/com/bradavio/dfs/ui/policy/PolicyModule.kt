/*
 * Declares a Dagger module that contributes no bindings of its own.
 */
package com.bradavio.dfs.ui.policy

import dagger.Module

@Module
abstract class PolicyModule
