/*
 * Tracks a UI session by the time of the last user interaction and treats it as expired once the
 * remote-configured timeout has passed. startSession stamps the time. After that, onUiInteract
 * either renews the stamp or, if the session has lapsed, expires it. When auto exit is on, each
 * renewal also reschedules a delayed main-thread message. Expiry, whether from that message or
 * from a late interaction, only acts while the visibility tracker reports the app in the
 * foreground. It closes the session and restarts the task at a login screen chosen by flavor.
 */
package com.bradavio.dfs.di2

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.customer.ui.login.CustomerLoginActivity
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.ui.login.LoginActivity

import javax.inject.Inject

import kotlin.math.max

class SessionManager @Inject constructor(
    context: DfsApplication,
    remoteAppConfig: FirebaseRemoteConfig,
    private val uiVisibilityTracker: UiVisibilityTracker,
    private val dfsServiceProvider: DfsApiService
) : SessionTracker {

    private val appContext = context

    /**
     * The remote value is taken as seconds. For example, 300 gives 300000 ms, while anything under
     * 10, including 0, is raised to the 10000 ms floor.
     */
    private var sessionTimeoutMillis: Long =
            max(remoteAppConfig.getLong("UI_SESSION_TIMEOUT") * 1000, 10000L)

    private var autoExitOnExpiry: Boolean =
            remoteAppConfig.getBoolean("UI_SESSION_EXPIRATION_AUTO_EXIT")

    /**
     * Null means no session is running, and onUiInteract does nothing until startSession sets it.
     */
    private var lastInteractionMillis: Long? = null

    private val hasLastInteraction: Boolean
        get() {
            return lastInteractionMillis != null
        }

    // Message 20000 signals that the session timeout has elapsed
    private val timeoutHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 20000) {
                handleSessionExpired()
            }
        }
    }

    private fun handleSessionExpired() {
        // In the background nothing is cleared, so the old stamp stays and the next onUiInteract
        // finds the session expired and comes back here.
        if (uiVisibilityTracker.isAppOnForeground()) {
            closeSession()
            val intent =
                    if (DfsApplication.instance.flavorName?.equals(Flavors.FLAVOR_CUSTOMER, true)!! || DfsApplication.instance.flavorName.equals(Flavors.MERCHANT, true)) {
                        Intent(appContext, CustomerLoginActivity::class.java)
                    } else {
                        Intent(appContext, LoginActivity::class.java)
                    }
            // Clearing the task removes the screens behind the login screen, so back cannot return
            // to them.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("UI_SESSION_EXPIRED", true)
            appContext.startActivity(intent)
        }
    }

    override fun startSession() {
        recordInteraction()
    }

    override fun abortSessionIfStarted() {
        // Unlike closeSession, this only drops the timer state and does not log out.
        lastInteractionMillis = null
        cancelTimeout()
    }

    override fun closeSession() {
        lastInteractionMillis = null
        cancelTimeout()
        dfsServiceProvider.performLogOut()
        appContext.dsoAppSession.checkedInAgentNumber = null
    }

    override fun isSessionAlive(): Boolean {
        val mLastInteraction = lastInteractionMillis
        // The comparison is strictly less than, so an interaction exactly sessionTimeoutMillis
        // after the stamp counts as expired.
        return mLastInteraction != null && (System.currentTimeMillis() - mLastInteraction < sessionTimeoutMillis)
    }

    override fun onUiInteract() {
        if (hasLastInteraction) {
            if (!isSessionAlive()) {
                handleSessionExpired()
            } else {
                scheduleTimeout()
                recordInteraction()
            }
        }
    }

    private fun recordInteraction() {
        lastInteractionMillis = System.currentTimeMillis()
    }

    private fun cancelTimeout() {
        timeoutHandler.removeMessages(20000)
    }

    private fun scheduleTimeout() {
        // Without auto exit no message is queued, so expiry is only noticed on the next
        // interaction.
        if (autoExitOnExpiry) {
            cancelTimeout()
            timeoutHandler.sendEmptyMessageDelayed(20000, sessionTimeoutMillis)
        }
    }
}
