/*
 * Abstract Dagger module that declares no bindings for the notification list.
 */
package com.bradavio.dfs.ui.notification

import dagger.Module

@Module
abstract class NotificationListModule
