/*
 * Session lifecycle operations: start, abort, close, liveness check and interaction hook.
 */
package com.bradavio.dfs.di2

interface SessionTracker {
    fun startSession()

    fun abortSessionIfStarted()

    fun closeSession()

    fun isSessionAlive(): Boolean

    fun onUiInteract()

    companion object
}
