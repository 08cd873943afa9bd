/*
 * Validates the entered PIN, signs in through DfsApiService with the mobile number, and reports
 * each outcome to the activity as a MessageEvent on messageEvents. onSubmit is the entry point: it
 * checks the PIN, then connectivity, then calls login. A successful login stores the application
 * type, the profile flag and the session. A failure is split by error code into a silent reset or
 * an error dialog.
 */
package com.bradavio.dfs.customer.ui.devicechange

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.KonaPaymentSdk
import com.bradavio.konapayment.sdk.map.client.model.TokenPair
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class DeviceChangePinViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: DfsApiService,
    localDataRepository: LocalDataRepository,
    val preferenceRepository: UserPreferences
) : AndroidViewModel(context) {
    private val messageEvents = SingleLiveEvent<MessageEvent>()
    /**
     * String resource shown for SIMPLE_ERROR_MESSAGE. It is set only for an invalid PIN and read
     * by the activity through errorMessageRef.
     */
    private var errorMessageResId: Int = 0
    private var mobileNo: String? = null
    /**
     * Empty until login succeeds; the activity reads it when starting the device-change OTP
     * screen.
     */
    private var session: String = ""

    val errorMessageRef: Int
        get() = errorMessageResId

    fun login(inputPin: String) {
        // Posted first so the button shows progress while the service call is pending.
        messageEvents.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
        dfsServiceProvider.clearInitDataIfNotConsistentWithAppState()

        dfsServiceProvider.login(FormatUtils.clearFormatting(mobileNo), inputPin, object : LoginCallback {
            override fun onSuccess(tokenPair: TokenPair?, userType: String) {
                preferenceRepository.putApplicationType(userType)
                preferenceRepository.markUpdatedProfile(KonaPaymentSdk.getInstance().wallet.isUpdatedProfile)
                // A null token pair leaves the session empty, yet the OTP event is still posted.
                session = tokenPair?.session ?: ""
                messageEvents.value = MessageEvent(MessageEventType.SHOW_DEVICE_CHANGE_OTP_INPUT_ACTIVITY)
            }

            override fun onFailure(requestId: Int, errorCode: String?, errorMessage: String?, errorReason: Int) {
                // this error code only resets the progress view and the input, without an error dialog
                if (errorCode == "30_0000_001") {
                    messageEvents.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                } else {
                    // The service message travels in the event so the activity can show it in the
                    // error dialog.
                    messageEvents.value = MessageEvent(MessageEventType.LOGIN_FAILURE, errorMessage)
                }
            }
        })
    }

    fun onSubmit(inputPin: String) {
        // An invalid PIN and being offline each stop here with their own event and post no
        // progress event, so the button never enters its progress state.
        if (!InputValidator.isValidPin(inputPin)) {
            errorMessageResId = R.string.validator_pin_invalid_text
            messageEvents.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return
        }

        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEvents.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }
        login(inputPin)
    }

    internal val messageEventSender: SingleLiveEvent<MessageEvent>
        get() = messageEvents

    fun setMobileNo(mobileNo: String?) {
        this.mobileNo = mobileNo
    }

    fun getMobileNo(): String? {
        return mobileNo
    }

    fun setSession(session: String) {
        this.session = session
    }

    fun getSession(): String {
        return session
    }
}
