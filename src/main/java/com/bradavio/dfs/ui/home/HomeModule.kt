/*
 * Declares an empty Dagger module for the home package.
 */
package com.bradavio.dfs.ui.home

import dagger.Module

@Module
interface HomeModule
