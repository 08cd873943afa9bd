/*
 * Routes a request to open the notification list to the right screen and then stops itself. When
 * app initialisation succeeded and a UI session is alive it opens NotificationListActivity
 * directly. Otherwise it ends any started session and sends the user to a login screen chosen by
 * flavor, clearing the task. In every routed case the push content extra is copied onto the new
 * intent.
 */
package com.bradavio.dfs.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.customer.ui.login.CustomerLoginActivity
import com.bradavio.dfs.ui.login.LoginActivity
import com.bradavio.dfs.ui.notification.NotificationListActivity

class DfsActivityIntentResolverService : Service() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Any other or missing ACTIVITY_NAME starts nothing; the service still stops below.
        when (intent?.getStringExtra("ACTIVITY_NAME")) {
            "NOTIFICATION_LIST_ACTIVITY" -> {
                val intent1: Intent
                if (DfsApplication.appHolder.appInitStatus == "SUCCESS") {
                    if (DfsApplication.appHolder.instance.uiSessionManager.isSessionAlive()) {
                        intent1 = Intent(applicationContext, NotificationListActivity::class.java)
                        intent1.putExtra("ACTIVITY_NAME", "NOTIFICATION_LIST_ACTIVITY")
                        // Starting an activity from a service context requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    } else {
                        DfsApplication.appHolder.instance.uiSessionManager.abortSessionIfStarted()
                        val isCustomer: Boolean =
                            DfsApplication.appHolder.instance.flavorName?.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)!!
                        intent1 = when {
                            isCustomer -> Intent(applicationContext, CustomerLoginActivity::class.java)
                            else -> Intent(applicationContext, LoginActivity::class.java)
                        }
                        // CLEAR_TASK with NEW_TASK drops the activities already in the task, so
                        // login becomes the only screen.
                        intent1.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        intent1.putExtra("ACTIVITY_NAME", "NOTIFICATION_LIST_ACTIVITY")
                    }
                } else {
                    val isCustomer: Boolean =
                        DfsApplication.appHolder.instance.flavorName?.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)!!
                    intent1 = when {
                        isCustomer -> Intent(applicationContext, CustomerLoginActivity::class.java)
                        else -> Intent(applicationContext, LoginActivity::class.java)
                    }
                    intent1.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent1.putExtra("ACTIVITY_NAME", "NOTIFICATION_LIST_ACTIVITY")
                }
                // intent is non-null here because this branch needs an extra that was read from
                // it.
                intent1.putExtra("PUSH_NF_CONTENT", intent!!.getSerializableExtra("PUSH_NF_CONTENT"))
                startActivity(intent1)
            }
        }

        stopSelf()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
