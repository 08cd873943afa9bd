/*
 * Receives the SMS Retriever broadcast from Play services and passes the result to the one
 * listener set from outside: a consent intent on success, otherwise a failure callback. Broadcasts
 * with any other action are ignored, and while no listener is set every result is dropped.
 */
package com.bradavio.dfs.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class GoogleSmsReceiver : BroadcastReceiver() {

    interface SmsRetrieverListener {
        fun onSuccess(intent: Intent)
        fun onFailure()
    }

    private var listener: SmsRetrieverListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val bundle = intent.extras
            val status = bundle?.get(SmsRetriever.EXTRA_STATUS) as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get the user consent intent
                    val messageIntent = bundle.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    // A success status that carries no consent intent is reported as a failure.
                    if (messageIntent != null) {
                        listener?.onSuccess(messageIntent)
                    } else {
                        listener?.onFailure()
                    }
                }
                // A timeout and any other status code end in the same onFailure call.
                CommonStatusCodes.TIMEOUT -> {
                    listener?.onFailure()
                }
                else -> listener?.onFailure()
            }
        }
    }

    fun setSmsBroadcastReceiverListener(listener: SmsRetrieverListener?) {
        this.listener = listener
    }
}
