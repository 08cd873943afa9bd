/*
 * Pairs an integer notification type with its push payload and a mutable title.
 */
package com.bradavio.dfs.model

import java.io.Serializable

data class DfsNotification(
    val notificationType: Int,
    val notificationContent: PushContent,
    var disbursementTitle: String? = null
) : Serializable
