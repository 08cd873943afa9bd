/*
 * Forwards every received broadcast to DfsNotificationHandlerService. It points the same intent,
 * with its action and extras, at that service's component in this package and enqueues it as work.
 */
package com.bradavio.dfs.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.bradavio.dfs.service.DfsNotificationHandlerService

class DfsNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val componentName = ComponentName(context.packageName!!, DfsNotificationHandlerService::class.java.name)
        DfsNotificationHandlerService.enqueueWork(context, intent.setComponent(componentName))
    }
}
