/*
 * Declares an empty Dagger module for the requisition screen, contributing no bindings.
 */
package com.bradavio.dfs.ui.requisition

import dagger.Module

@Module
interface RequisitionModule
