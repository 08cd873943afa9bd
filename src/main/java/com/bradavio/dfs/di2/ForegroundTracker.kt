/*
 * Counts activity resumes and pauses across the whole application once startTracking registers it,
 * and reports the app as in the foreground while more resumes than pauses have been seen.
 */
package com.bradavio.dfs.di2

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ForegroundTracker(private val appContext: Application) : UiVisibilityTracker,
    Application.ActivityLifecycleCallbacks {

    private var resumedCount: Int = 0
    private var pausedCount: Int = 0


    override fun isAppOnForeground(): Boolean {
        // For example, three resumes and two pauses give 3 > 2, so true. Both counts start at
        // zero, so before any callback this is false.
        return resumedCount > pausedCount
    }

    override fun onActivityPaused(activity: Activity) {
        pausedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        resumedCount++
    }

    fun startTracking() {
        appContext.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
