/*
 * Polls a static SDK status, first after a one-second delay and then every 100 ms, and sets
 * showNextScreenEvent to true once that status equals "SUCCESS". SplashActivity observes that
 * event.
 */
package com.bradavio.dfs.ui.splash

import android.app.Application
import android.content.pm.PackageManager
import android.os.Handler
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.konapayment.sdk.exceptions.SDKNotInitializedException
import javax.inject.Inject

class SplashViewModel @Inject constructor(context: Application) : AndroidViewModel(context) {
    internal val showNextScreenEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * A Handler built with no arguments uses the looper of the thread that creates this view
     * model, so the checker runs on that thread.
     */
    private val handler = Handler()

    // Polls until the SDK reports a successful initialisation, then signals the next screen
    private val sdkInitChecker: Runnable = object : Runnable {
        override fun run() {
            val sdkInitStatus = DfsApplication.AppHolder.sdkInitStatus
            if ("SUCCESS" == sdkInitStatus) {
                try {
                    showNextScreenEvent.value = true
                } catch (e: PackageManager.NameNotFoundException) {

                } catch (e: SDKNotInitializedException) {

                }
            } else {
                // The runnable reposts itself to keep the loop going. After success it is not
                // reposted, so polling stops.
                handler.postDelayed(this, 100)
            }
        }
    }

    init {
        showNextScreenEvent.value = false

        handler.postDelayed(sdkInitChecker, 1000)
    }

    override fun onCleared() {
        // Dropping the pending checker stops polling when the view model is cleared, so no
        // callback fires for a finished screen.
        handler.removeCallbacks(sdkInitChecker)
        super.onCleared()
    }
}
