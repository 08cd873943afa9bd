/*
 * Empty Dagger module interface that declares no bindings of its own.
 */
package com.bradavio.dfs.ui.peopledetails

import dagger.Module

@Module
interface PeoplesDetailModule
