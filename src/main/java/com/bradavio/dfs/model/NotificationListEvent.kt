package com.bradavio.dfs.model

/**
 * One loaded page of the notification list.
 */
data class NotificationListEvent(val pageIndex: Int, val nfList: List<DfsNotification>)
