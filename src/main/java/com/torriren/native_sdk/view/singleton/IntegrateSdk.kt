package com.torriren.native_sdk.view.singleton

import android.content.Context
import android.content.Intent

import com.torriren.native_sdk.model.SdkInitialization
import com.torriren.native_sdk.view.activity.NativeSdkMainActivity
import com.torriren.native_sdk.viewmodel.listener.ResponseListener

/**
 * Entry point of the SDK: holds the initialization data and starts the SDK's main activity.
 */

class IntegrateSdk {

    companion object {
        /**
         * Held in the companion object, so these values are shared by every instance and outlive
         * the activity that set them.
         */
        private var mSdkInitialization: SdkInitialization? = null
        internal var mBaseResponseListener: ResponseListener? = null
        private val integrateBanglaQR: IntegrateSdk by lazy { IntegrateSdk() }

        fun getInstance(): IntegrateSdk {
            return integrateBanglaQR
        }
    }

    /**
     * @param sdkInitialization is initialization data class for this SDK
     */
    fun addSdkInitialization(sdkInitialization: SdkInitialization): IntegrateSdk {
        mSdkInitialization = sdkInitialization
        return this
    }

    /**
     * Call when you are ready to build or start this SDK
     * @param context Main Activity Context
     * @param baseResponseListener Base Response Listener
     */
    fun build(context: Context, baseResponseListener: ResponseListener) {
        mBaseResponseListener = baseResponseListener
        // If addSdkInitialization was never called, no activity starts, but the listener is still
        // stored.
        mSdkInitialization?.let {
            val intent = Intent(context, NativeSdkMainActivity::class.java)
            intent.putExtra("mainModel", it)

            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // throws at runtime.
            context.startActivity(intent)
        }
    }
}
