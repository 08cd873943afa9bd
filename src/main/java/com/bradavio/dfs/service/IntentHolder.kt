package com.bradavio.dfs.service

import android.content.Intent

/**
 * Holds an [Intent] so that it can be provided again later.
 * **/
interface IntentHolder {
    /**
     * May return null when no intent has been held.
     */
    fun onIntentProvided(): Intent?
    fun onIntentReceived(intent: Intent)
    fun isFromAccountUpdateFlow(): Boolean
}
