/*
 * Empty Dagger module that declares no bindings for the notification feature.
 */
package com.bradavio.dfs.ui.notification

import dagger.Module

@Module
interface NotificationBindingModule
