/*
 * Declares an abstract Dagger module that contributes no bindings.
 */
package com.bradavio.dfs.ui.news

import dagger.Module

@Module
abstract class NewsModule
