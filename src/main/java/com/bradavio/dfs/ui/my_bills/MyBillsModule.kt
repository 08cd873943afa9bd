/*
 * Declares an empty Dagger module for the my-bills package.
 */
package com.bradavio.dfs.ui.my_bills

import dagger.Module

@Module
interface MyBillsModule
