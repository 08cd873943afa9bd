/*
 * Callback that receives the DfsNotification of an item that was clicked.
 */
package com.bradavio.dfs.listener

import com.bradavio.dfs.model.DfsNotification

interface NotificationClickListener {
    fun onClickItem(notification: DfsNotification)
}
