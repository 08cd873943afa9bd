/*
 * Checks a typed mobile number and, when the device is online, asks the DFS service for that
 * account's status, turning every outcome into a one-shot MessageEvent that the screen observes.
 * onSubmit is the entry point. An invalid number sets errorMessageRef and emits
 * SIMPLE_ERROR_MESSAGE, no connectivity emits NO_INTERNET, and otherwise requestAccountStatus
 * shows progress and lets the service callback pick the next screen. The resolved status stays in
 * userStateInServer for later reads. The class also exposes the saved language and switches it
 * between en and bn, and it reads the offers URL from remote config on each access.
 */
package com.bradavio.dfs.customer.ui.checkuserstatus

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType.*
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.AccountStatusCallback
import com.bradavio.konapayment.sdk.enums.UserStatus
import com.bradavio.konapayment.sdk.enums.UserType
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountStatusResponse
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class CheckUserStatusViewModel @Inject constructor(
    context: Application, private val dfsService: DfsApiService,
    localDataRepository: LocalDataRepository, private val preferenceRepository: UserPreferences,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context) {

    init {
        // reads the live object detection flag; the value is not kept
        firebaseRemoteConfig.getBoolean("ENABLE_LIVE_OBJECT_DETECTION")
    }

    /**
     * Both onSubmit and the status callback report their results only through this sender, never
     * through return values.
     */
    internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
    /**
     * Only the success callback sets this. A status name the enum does not declare sets it to
     * null, and a null status in the response leaves the earlier value in place.
     */
    var userStateInServer: UserStatus? = null
    /**
     * Holds the number as typed, possibly with formatting. FormatUtils.clearFormatting is applied
     * both before validation and before the request.
     */
    val mobileNo = ObservableField<String>()

    /**
     * This is a string resource id, or 0 until validation fails. Only onSubmit sets it, and a
     * later valid submit does not reset it.
     */
    var errorMessageRef: Int = 0
        private set

    /**
     * Read from preferences on every access, so it reflects changes made by changeLanguage.
     */
    val savedLanguage: String
        get() = preferenceRepository.getCurrentLanguage()

    /**
     * Not cached: each read returns whatever remote config value is active at that moment.
     */
    val offersUrl: String
        get() = firebaseRemoteConfig.getString("OFFERS_URL")

    /**
     * Expects onSubmit to have already validated the number and checked connectivity. The progress
     * dialog shown first is left for the callback's events to replace.
     */
    private fun requestAccountStatus() {

        messageEventSender.value = MessageEvent(SHOW_PROGRESS_DIALOG)

        dfsService.clearInitDataIfNotConsistentWithAppState()
        // Sends the number with its formatting removed, together with the app-wide user type code.
        dfsService.checkUserAccountStatus(FormatUtils.clearFormatting(mobileNo.get()), DfsApplication.instance.userTypeCode, object : AccountStatusCallback {

            override fun onStatusReceiveFailure(errorCode: String?, errorMessage: String?) {
                // This error code raises the dedicated prompt only in the customer flavor (the
                // flavor name is compared ignoring case). In other flavors it falls through to the
                // generic failure with its message.
                if ("11_0016_008" == errorCode && DfsApplication.instance.flavorName.equals(Flavors.FLAVOR_CUSTOMER, ignoreCase = true)) {
                    messageEventSender.setValue(MessageEvent(SHOW_ROBI_BASE_PROMPT, errorMessage))
                } else if ("30_0000_001" == errorCode) {
                    // This code only closes the progress dialog as failed, and the server's
                    // message is dropped.
                    messageEventSender.setValue(MessageEvent(HIDE_PROGRESS_DIALOG_WITH_FAILURE))
                } else {
                    messageEventSender.setValue(MessageEvent(CHECK_USER_STATUS_FAILURE, errorMessage))
                }
            }

            override fun onStatusReceiveSuccess(checkAccountStatusResponse: CheckAccountStatusResponse, userType: UserType) {
                if (checkAccountStatusResponse.status != null) {
                    // A status name that UserStatus does not declare leaves this null.
                    userStateInServer = UserStatus.values().firstOrNull { it.name == checkAccountStatusResponse.status }
                    // Example: the status "ACTIVE" resolves to UserStatus.ACTIVE and emits
                    // SHOW_PIN_INPUT_VIEW. An unknown name such as "FOO" resolves to null and
                    // lands in else, as does any declared status not listed here.
                    when (userStateInServer) {
                        UserStatus.REGISTERED -> messageEventSender.setValue(MessageEvent(SHOW_PIN_SET_OTP_INPUT_ACTIVITY))
                        UserStatus.ACTIVE -> messageEventSender.setValue(MessageEvent(SHOW_PIN_INPUT_VIEW))
                        UserStatus.SUSPENDED -> messageEventSender.setValue(MessageEvent(SHOW_SUSPENDED_STATE_DIALOG))
                        UserStatus.LOCKED -> messageEventSender.setValue(MessageEvent(SHOW_LOCKED_STATE_DIALOG))
                        else -> messageEventSender.setValue(MessageEvent(CHECK_USER_STATUS_FAILURE))
                    }
                } else {
                    // A missing status is treated as a failure and carries no message.
                    messageEventSender.setValue(MessageEvent(CHECK_USER_STATUS_FAILURE))
                }
            }
        })
    }

    fun onSubmit() {
        // Validation runs before the connectivity check, so an invalid number is reported even
        // when offline.
        if (!InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(mobileNo.get()))) {
            errorMessageRef = R.string.validator_mobile_num_invalid_text
            messageEventSender.value = MessageEvent(SIMPLE_ERROR_MESSAGE)
            return
        }
        if (DfsDisplayUtils.isConnectedToInternet()) {
            requestAccountStatus()
        } else {
            messageEventSender.value = MessageEvent(NO_INTERNET)
        }
    }

    fun changeLanguage() {
        // Any stored value other than "en" switches the language to "en", not only "bn".
        if (preferenceRepository.getCurrentLanguage() == "en") {
            preferenceRepository.putCurrentLanguage("bn")
        } else {
            preferenceRepository.putCurrentLanguage("en")
        }
    }

}
