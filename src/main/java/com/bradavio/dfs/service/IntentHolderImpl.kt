/*
 * Keeps only the latest received Intent in memory, replacing any earlier one, and returns it, or
 * null before any arrives.
 */
package com.bradavio.dfs.service

import android.content.Intent

class IntentHolderImpl : IntentHolder {

    private var intent: Intent? = null
    private var isFromAccountUpdateFlow: Boolean = false

    override fun onIntentProvided(): Intent? = intent

    override fun onIntentReceived(intent: Intent) {
        this.intent = intent
    }

    override fun isFromAccountUpdateFlow(): Boolean = this.isFromAccountUpdateFlow
}
