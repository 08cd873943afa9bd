/*
 * Pairs an integer notification type with its PushContent payload as a value object.
 */
package com.bradavio.dfs.ui.event

import com.bradavio.dfs.model.PushContent

data class PushNotificationEvent(val notificationType: Int, val notificationContent: PushContent)
