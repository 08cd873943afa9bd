/*
 * Backs a screen that checks a one-time code: it reads per-flavor remote config flags, holds the
 * code typed by the user or filled in from an SMS, validates it on submit and then asks the
 * service to verify it and update the profile. The results of every action go to the view as
 * MessageEvent values through messageEventSender. Validation always runs before any network call.
 * errorMsgRefId is set before its error event is sent, so an observer reading it on that event
 * sees the current value.
 */
package com.bradavio.dfs.ui.gp

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.model2.ServiceBaseType
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType.*
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class GpOtpViewModel @Inject constructor(
    applicationContext: Application,
    private val dfsServiceProvider: DfsApiService,
    val preferenceRepository: UserPreferences,
    private val remoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(applicationContext) {

    /**
     * String resource id for the last validation error, where 0 means no error; onSubmit clears it
     * at the start of each call.
     */
    var errorMsgRefId: Int = 0
        private set
    /**
     * Holds the code typed by the user or placed by onOtpSmsReceived; onSubmit reads it from here.
     */
    val gpOtp = ObservableField<String>()
    val timerText = ObservableField<String>()
    /**
     * The single channel for every outcome of this model, including progress, success, failure and
     * connectivity events.
     */
    internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
    /**
     * Always overwritten in init, so the default of true never reaches the view.
     */
    var isOtpManualEnabled: Boolean = true
        private set
    var mobileNo: String = ""

    /**
     * Picks the remote config key that matches the app flavor; for an unknown flavor, manual OTP
     * input is disabled (false).
     */
    init {
        val flavorName = DfsApplication.getInstance().flavorName
        var simBindingEnabled = false
        simBindingEnabled = if (flavorName == Flavors.FLAVOR_CUSTOMER) {
            remoteConfig.getBoolean("CUSTOMER_SIM_BINDING")
        } else if (flavorName == Flavors.FLAVOR_AGENT) {
            remoteConfig.getBoolean("AGENT_SIM_BINDING")
        } else if (flavorName == Flavors.FLAVOR_DSO) {
            remoteConfig.getBoolean("DSO_SIM_BINDING")
        } else if (flavorName == Flavors.FLAVOR_DH) {
            remoteConfig.getBoolean("DH_SIM_BINDING")
        } else if (flavorName == Flavors.MERCHANT) {
            remoteConfig.getBoolean("MERCHANT_SIM_BINDING")
        } else {
            simBindingEnabled
        }
        val otpFlavorName = DfsApplication.getInstance().flavorName
        isOtpManualEnabled = if (otpFlavorName == Flavors.FLAVOR_CUSTOMER) {
            remoteConfig.getBoolean("CUSTOMER_OTP_MANUAL_INPUT_ENABLED")
        } else if (otpFlavorName == Flavors.FLAVOR_AGENT) {
            remoteConfig.getBoolean("AGENT_OTP_MANUAL_INPUT_ENABLED")
        } else if (otpFlavorName == Flavors.FLAVOR_DSO) {
            remoteConfig.getBoolean("DSO_OTP_MANUAL_INPUT_ENABLED")
        } else if (otpFlavorName == Flavors.FLAVOR_DH) {
            remoteConfig.getBoolean("DH_OTP_MANUAL_INPUT_ENABLED")
        } else if (otpFlavorName == Flavors.MERCHANT) {
            remoteConfig.getBoolean("MERCHANT_OTP_MANUAL_INPUT_ENABLED")
        } else {
            false
        }
    }

    /**
     * Reads the resend timeout from remote config on each call, so a newly activated config value
     * shows up without recreating the model.
     */
    fun getTimer(): Long {
        return remoteConfig.getLong("GP_OTP_RESEND_TIMEOUT")
    }

    /**
     * Shows the progress dialog first; on success the profile is marked updated in preferences
     * before progress is hidden and success is sent, so observers of the success event see the
     * flag already stored.
     */
    private fun verifyOtp(otp: String) {
        messageEventSender.value = MessageEvent(SHOW_PROGRESS_DIALOG)

        dfsServiceProvider.otpVerifyAndUpdateProfile(otp,
            ServiceBaseType.GP_BASE.valueString, object : NoResultCallback {
                override fun onSuccess() {
                    preferenceRepository.markUpdatedProfile(true)
                    messageEventSender.value = MessageEvent(HIDE_PROGRESS_VIEW)
                    messageEventSender.value = MessageEvent(ROBI_VERIFICATION_SUCCESS)
                }

                override fun onFailure(title: String, message: String) {
                    // The server message is passed along so the view can show it.
                    messageEventSender.value = MessageEvent(OTP_VERIFY_FAILURE, message)
                }
            })
    }

    /**
     * A code from SMS replaces anything already typed.
     */
    fun onOtpSmsReceived(code: String) {
        gpOtp.set(code)
    }

    /**
     * Checks connectivity first; offline, only NO_INTERNET is sent and no OTP request is made.
     */
    fun onResendButtonClicked() {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(NO_INTERNET)
            return
        }

        messageEventSender.value = MessageEvent(SHOW_PROGRESS_VIEW)
        dfsServiceProvider.generateGpOtp(object : NoResultCallback {

            override fun onSuccess() {
                messageEventSender.value = MessageEvent(
                    RESEND_OTP_SUCCESS
                )
            }

            override fun onFailure(title: String, message: String) {
                messageEventSender.value = MessageEvent(RESEND_OTP_FAILURE, message)
            }
        })
    }

    fun onSubmit() {
        // Cleared first so that a passing submit leaves no stale error id behind.
        errorMsgRefId = 0

        // Precondition: gpOtp must have been set by typing or SMS before submit, or the non-null
        // assertion throws.
        val otp = gpOtp.get()!!

        if (!InputValidator.isValidGpOtp(otp)) {
            // The resource id is stored before the event goes out because the event itself carries
            // no message.
            errorMsgRefId = R.string.validator_gp_otp_invalid_text
            messageEventSender.value = MessageEvent(SIMPLE_ERROR_MESSAGE)
            return
        }

        verifyOtp(otp)
    }
}
