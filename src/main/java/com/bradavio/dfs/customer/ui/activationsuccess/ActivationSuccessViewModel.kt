/*
 * Runs the network calls behind the success screen's Continue button: three OTP requests and one
 * profile update, each reporting back as MessageEvent values on messageBroadCaster. Every call
 * first checks connectivity. When offline it emits NO_INTERNET and returns without calling the
 * service; otherwise it emits SHOW_SCRIM_VIEW before the request. The GP, BLINK and ROBI OTP calls
 * all report through the ROBI_VERIFY_OTP_SENT event types, so the activity tells them apart by its
 * own registration method.
 */
package com.bradavio.dfs.customer.ui.activationsuccess

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.bradavio.dfs.model2.ServiceBaseType
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider

import javax.inject.Inject

/**
 * Built through the injected view-model factory. konaPaymentDataProvider is used only for the
 * mobile number, and preferenceRepository is used only to record a completed profile update.
 */
class ActivationSuccessViewModel @Inject constructor(
    applicationContext: Application,
    private val konaPaymentDataProvider: KonaPaymentDataProvider,
    private val dfsServiceProvider: DfsApiService,
    val preferenceRepository: UserPreferences
) : AndroidViewModel(
    applicationContext
) {
    /**
     * Carries every outcome to the activity, which branches on each event's type and reads an
     * optional message from arg1.
     */
    val messageBroadCaster = SingleLiveEvent<MessageEvent>()

    /**
     * Follows the same flow as the GP and ROBI requests, but against generateBlinkOtp.
     */
    fun getBlinkVerificationOtp() {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(
                MessageEventType.NO_INTERNET
            )
            return
        }
        messageBroadCaster.value = MessageEvent(
            MessageEventType.SHOW_SCRIM_VIEW
        )
        dfsServiceProvider.generateBlinkOtp(object : NoResultCallback {
            override fun onSuccess() {
                messageBroadCaster.value = MessageEvent(
                    MessageEventType.ROBI_VERIFY_OTP_SENT_SUCCESS
                )
            }

            // Only errorMessage is forwarded and errorCode is dropped; a null message makes the
            // activity show its generic error text.
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadCaster.value = MessageEvent(
                    MessageEventType.ROBI_VERIFY_OTP_SENT_FAILURE,
                    errorMessage
                )
            }
        })
    }

    /**
     * Follows the same flow as the BLINK and ROBI requests, but against generateGpOtp, and reuses
     * the ROBI event types.
     */
    fun getGpVerificationOtp() {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(
                MessageEventType.NO_INTERNET
            )
            return
        }
        messageBroadCaster.value = MessageEvent(
            MessageEventType.SHOW_SCRIM_VIEW
        )
        dfsServiceProvider.generateGpOtp(object : NoResultCallback {
            override fun onSuccess() {
                messageBroadCaster.value = MessageEvent(
                    MessageEventType.ROBI_VERIFY_OTP_SENT_SUCCESS
                )
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadCaster.value = MessageEvent(
                    MessageEventType.ROBI_VERIFY_OTP_SENT_FAILURE,
                    errorMessage
                )
            }
        })
    }

    /**
     * Read fresh from the payment provider's user data on each access; the activity strips
     * formatting before passing it on.
     */
    val mobileNo: String
        get() = konaPaymentDataProvider.userBasicData.mobileNumber

    /**
     * Follows the same flow as the other OTP requests, against generateRobiOtp; these event types
     * were named for this call.
     */
    fun getRobiVerificationOtp() {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(
                MessageEventType.NO_INTERNET
            )
            return
        }
        messageBroadCaster.value = MessageEvent(
            MessageEventType.SHOW_SCRIM_VIEW
        )
        dfsServiceProvider.generateRobiOtp(object : NoResultCallback {
            override fun onSuccess() {
                messageBroadCaster.value = MessageEvent(
                    MessageEventType.ROBI_VERIFY_OTP_SENT_SUCCESS
                )
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadCaster.value = MessageEvent(
                    MessageEventType.ROBI_VERIFY_OTP_SENT_FAILURE,
                    errorMessage
                )
            }
        })
    }

    /**
     * Updates the profile for PORICHOY_BASE without a separate OTP request. On success it marks
     * the profile as updated before hiding the scrim and emitting UPDATE_PROFILE_SUCCESS, so the
     * flag is already stored when the activity restarts itself.
     */
    fun updateProfileForPorichoyBase() {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(
                MessageEventType.NO_INTERNET
            )
            return
        }
        messageBroadCaster.value = MessageEvent(
            MessageEventType.SHOW_SCRIM_VIEW
        )
        // fixed OTP value sent for the Porichoy based profile update
        dfsServiceProvider.otpVerifyAndUpdateProfile(
            "000000",
            ServiceBaseType.PORICHOY_BASE.valueString,
            object : NoResultCallback {
                override fun onSuccess() {
                    preferenceRepository.markUpdatedProfile(true)
                    messageBroadCaster.value = MessageEvent(
                        MessageEventType.HIDE_SCRIM_VIEW
                    )
                    messageBroadCaster.value = MessageEvent(
                        MessageEventType.UPDATE_PROFILE_SUCCESS
                    )
                }

                // Failure emits only UPDATE_PROFILE_FAILURE with the service's message, leaving
                // the profile flag unchanged.
                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    messageBroadCaster.value = MessageEvent(
                        MessageEventType.UPDATE_PROFILE_FAILURE,
                        errorMessage
                    )
                }
            }
        )
    }
}
