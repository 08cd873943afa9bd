/*
 * Reports foreground state; SessionManager checks it before acting on an expired session.
 */
package com.bradavio.dfs.di2

interface UiVisibilityTracker {
    fun isAppOnForeground(): Boolean
}
