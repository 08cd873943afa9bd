/*
 * Drives an OTP entry screen. The code sits in an observable field that data binding or an SMS
 * listener fills. On submit it is checked locally, then sent to the service for verification and a
 * profile update. Progress, errors and results reach the view only as one-shot message events
 * through messageEventSender. Resend asks the service for a new code after a connectivity check.
 * The resend timeout and whether manual entry is allowed come from remote config, per flavor.
 */
package com.bradavio.dfs.ui.blink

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
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.nagad.dh.R

import javax.inject.Inject

class BlinkOtpViewModel @Inject
constructor(applicationContext: Application, private val dfsService: DfsApiService, val preferenceRepository: UserPreferences, private val remoteConfig: FirebaseRemoteConfig): AndroidViewModel(applicationContext) {

    var mobileNo: String = ""
    // String resource id of the last validation error; the error event carries no text, so the
    // view reads this id after SIMPLE_ERROR_MESSAGE.
    var errorMsgRefId: Int = 0
        private set

    val blinkOtp: ObservableField<String> = ObservableField<String>()

    val timerText: ObservableField<String> = ObservableField<String>()

    internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent<MessageEvent>()

    // Taken from the current flavor's remote-config key at construction; any flavor not listed in
    // the when yields false.
    var isOtpManualEnabled = true
        private set

    init {
        // SIM binding flags are read here but their values are not used
        when (DfsApplication.instance.flavorName) {
            Flavors.FLAVOR_CUSTOMER -> remoteConfig.getBoolean("CUSTOMER_SIM_BINDING")
            Flavors.FLAVOR_AGENT -> remoteConfig.getBoolean("AGENT_SIM_BINDING")
            Flavors.FLAVOR_DSO -> remoteConfig.getBoolean("DSO_SIM_BINDING")
            Flavors.FLAVOR_DH -> remoteConfig.getBoolean("DH_SIM_BINDING")
            Flavors.MERCHANT -> remoteConfig.getBoolean("MERCHANT_SIM_BINDING")
        }
        // Evaluated once here, so config values activated after this view model is created do not
        // change it.
        isOtpManualEnabled = when (DfsApplication.instance.flavorName) {
            Flavors.FLAVOR_CUSTOMER -> remoteConfig.getBoolean("CUSTOMER_OTP_MANUAL_INPUT_ENABLED")
            Flavors.FLAVOR_AGENT -> remoteConfig.getBoolean("AGENT_OTP_MANUAL_INPUT_ENABLED")
            Flavors.FLAVOR_DSO -> remoteConfig.getBoolean("DSO_OTP_MANUAL_INPUT_ENABLED")
            Flavors.FLAVOR_DH -> remoteConfig.getBoolean("DH_OTP_MANUAL_INPUT_ENABLED")
            Flavors.MERCHANT -> remoteConfig.getBoolean("MERCHANT_OTP_MANUAL_INPUT_ENABLED")
            else -> false
        }
    }

    // Sends the BLINK_BASE type string with the code. On success the profile is marked updated in
    // preferences before the hide and success events are emitted, so the flag is already set when
    // the view reacts. On failure the service's message is forwarded.
    private fun verifyOtp(otp: String) {
        messageEventSender.setValue(MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG))

        dfsService.otpVerifyAndUpdateProfile(otp, ServiceBaseType.BLINK_BASE.valueString, object : NoResultCallback {
            override fun onFailure(code: String?, errorMessage: String?) {
                messageEventSender.setValue(MessageEvent(MessageEventType.OTP_VERIFY_FAILURE, errorMessage))
            }

            override fun onSuccess() {
                preferenceRepository.markUpdatedProfile(true)
                messageEventSender.setValue(MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW))
                messageEventSender.setValue(MessageEvent(MessageEventType.ROBI_VERIFICATION_SUCCESS))
            }
        })
    }

    // Read from remote config on every call with no local fallback; the unit is whatever the
    // caller treats it as.
    fun getTimer(): Long {
        return remoteConfig.getLong("BLINK_OTP_RESEND_TIMEOUT")
    }

    // Setting the field pushes the code into the bound input; it does not submit it.
    fun onOtpSmsReceived(code: String) {
        blinkOtp.set(code)
    }

    fun onResendButtonClicked() {
        // Returns before showing any progress view, so no request is made offline.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.setValue(MessageEvent(MessageEventType.NO_INTERNET))
            return
        }

        messageEventSender.setValue(MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW))
        dfsService.generateBlinkOtp(object : NoResultCallback {
            override fun onFailure(code: String?, errorMessage: String?) {
                messageEventSender.setValue(MessageEvent(MessageEventType.RESEND_OTP_FAILURE, errorMessage))
            }

            override fun onSuccess() {
                messageEventSender.setValue(MessageEvent(MessageEventType.RESEND_OTP_SUCCESS))
            }
        })
    }

    fun onSubmit() {
        // Cleared first so a stale id from an earlier failed attempt is not shown later.
        errorMsgRefId = 0
        val otpText = blinkOtp.get()!!

        // Invalid input never reaches the service.
        if (!InputValidator.isValidOtp(otpText)) {
            errorMsgRefId = R.string.validator_otp_invalid_text
            messageEventSender.setValue(MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE))
            return
        }
        verifyOtp(otpText)
    }
}
