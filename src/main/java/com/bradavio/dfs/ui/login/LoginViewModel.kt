/*
 * Drives a login screen by turning stored state, input checks and service callbacks into
 * MessageEvent values that the view observes through messageEventSender. The init block reads the
 * stored application state once. On a fresh install the mobile number is left editable; when basic
 * card data exists the number is prefilled and locked. onNextAction is the single entry point: it
 * validates input and connectivity, then either checks the account status on the server or logs in
 * with the PIN. On a fresh install the status check must succeed with ACTIVE before login is
 * reached, because userStateInServer decides both the routing and what a successful login does.
 */
package com.bradavio.dfs.ui.login

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.sdk.DfsSdk
import com.bradavio.dfs.sdk.enums.ApplicationState
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.AccountStatusCallback
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.konapayment.sdk.enums.UserStatus
import com.bradavio.konapayment.sdk.enums.UserType
import com.bradavio.konapayment.sdk.map.client.model.TokenPair
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountStatusResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import com.bradavio.nagad.dh.R

import javax.inject.Inject

/**
 * The services and preferences arrive through injection, and the Application is handed to
 * AndroidViewModel.
 */
class LoginViewModel @Inject constructor(context: Application,
                                         val dfsServiceProvider: DfsApiService,
                                         private val konaPaymentDataProvider: KonaPaymentDataProvider,
                                         val preferenceRepository: UserPreferences,
                                         firebaseRemoteConfig: FirebaseRemoteConfig) : AndroidViewModel(context) {

    /**
     * The number may hold display formatting, so every use strips it with
     * FormatUtils.clearFormatting before validation or a service call.
     */
    val mobileNo = ObservableField<String>()
    /**
     * Stays null until a status check succeeds. A server status string that matches no UserStatus
     * name also leaves it null.
     */
    var userStateInServer: UserStatus? = null
    /**
     * Set to true on a fresh install and to false when basic card data exists; it is never set for
     * any other application state.
     */
    internal val mobileNumberEditable = SingleLiveEvent<Boolean>()
    internal val messageEventSender = SingleLiveEvent<MessageEvent>()
    /**
     * String resource id the view reads when SIMPLE_ERROR_MESSAGE arrives. It is assigned just
     * before each such event and is 0 until the first validation error.
     */
    var errorMessageRef = 0
        private set
    /**
     * Filled from the token pair only when a fresh-install login succeeds for an ACTIVE user;
     * otherwise it stays empty.
     */
    var session = ""
    /**
     * Read once in init, so a later change to the stored state is not seen by this instance.
     */
    val applicationState: ApplicationState
    var isNewlyInstalled = false
        private set

    init {
        applicationState = DfsSdk.getInstance().getLocalDataRepository().getApplicationState()
        // Any state other than these two leaves isNewlyInstalled false and the number untouched.
        if (applicationState == ApplicationState.VOID) {
            isNewlyInstalled = true
            mobileNumberEditable.setValue( true )
        } else if (applicationState == ApplicationState.BASIC_CARD_DOWNLOADED) {
            isNewlyInstalled = false
            // userBasicData may be null; the safe call then passes a null number to the formatter.
            val user = konaPaymentDataProvider.userBasicData
            mobileNo.set( FormatUtils.getFormattedMobileNumber( user?.mobileNumber ) )
            mobileNumberEditable.setValue( false )
        }
    }

    /**
     * Shows the progress view and asks the server for the account status of the cleaned number,
     * using the application's user type code.
     */
    private fun checkAccountStatus() {
        messageEventSender.setValue( MessageEvent( MessageEventType.SHOW_PROGRESS_VIEW ) )
        // The same clearing step runs before login, so both server calls start from init data that
        // matches the application state.
        dfsServiceProvider.clearInitDataIfNotConsistentWithAppState()
        dfsServiceProvider.checkUserAccountStatus( FormatUtils.clearFormatting( mobileNo.get() ), DfsApplication.getInstance().userTypeCode,
            object : AccountStatusCallback {
                override fun onStatusReceiveSuccess( response: CheckAccountStatusResponse, userType: UserType ) {
                    if (response.getStatus() != null) {
                        // Matching is by exact enum name: "ACTIVE" gives UserStatus.ACTIVE, while
                        // any unknown string gives null and falls to the failure branch.
                        userStateInServer = UserStatus.values().firstOrNull { it.name == response.getStatus() }
                        when (userStateInServer) {
                            // The REGISTERED and ACTIVE outcomes do not post HIDE_PROGRESS_VIEW
                            // here; only the dialog outcomes and failures hide it.
                            UserStatus.REGISTERED -> messageEventSender.setValue(
                                MessageEvent( MessageEventType.SHOW_PIN_SET_OTP_INPUT_ACTIVITY ) )
                            UserStatus.ACTIVE -> messageEventSender.setValue( MessageEvent( MessageEventType.SHOW_PIN_INPUT_VIEW ) )
                            // The dialog event is posted before the progress view is hidden, and
                            // LOCKED uses the same order.
                            UserStatus.SUSPENDED -> {
                                messageEventSender.setValue( MessageEvent( MessageEventType.SHOW_SUSPENDED_STATE_DIALOG ) )
                                messageEventSender.setValue( MessageEvent( MessageEventType.HIDE_PROGRESS_VIEW ) )
                            }
                            UserStatus.LOCKED -> {
                                messageEventSender.setValue( MessageEvent( MessageEventType.SHOW_LOCKED_STATE_DIALOG ) )
                                messageEventSender.setValue( MessageEvent( MessageEventType.HIDE_PROGRESS_VIEW ) )
                            }
                            else -> messageEventSender.setValue( MessageEvent( MessageEventType.CHECK_USER_STATUS_FAILURE ) )
                        }
                    } else {
                        messageEventSender.setValue( MessageEvent( MessageEventType.CHECK_USER_STATUS_FAILURE ) )
                    }
                }

                // The progress view is always hidden first. For error code "30_0000_001" no
                // failure message follows.
                override fun onStatusReceiveFailure( errorCode: String?, message: String? ) {
                    messageEventSender.setValue( MessageEvent( MessageEventType.HIDE_PROGRESS_VIEW ) )
                    if ("30_0000_001" != errorCode) {
                        messageEventSender.setValue(
                            MessageEvent( MessageEventType.CHECK_USER_STATUS_FAILURE, message ) )
                    }
                }
            } )
    }

    /**
     * Success, reported failure and a thrown exception all post SHOW_HOME_ACTIVITY, so navigation
     * home never depends on whether the extension worked. The method returns true in every case.
     */
    private fun extendExpiryAndNavigate(): Boolean? {
        try {
            konaPaymentDataProvider.extendExpiryIfEnabled(
                30,
                object : NoResultCallback {
                    override fun onSuccess() {
                        messageEventSender.setValue( MessageEvent( MessageEventType.SHOW_HOME_ACTIVITY ) )
                    }

                    override fun onFailure( errorCode: String, errorMessage: String ) {
                        messageEventSender.setValue( MessageEvent( MessageEventType.SHOW_HOME_ACTIVITY ) )
                    }
                } )
        } catch (e: Exception) {
            messageEventSender.setValue( MessageEvent( MessageEventType.SHOW_HOME_ACTIVITY ) )
        }
        return true
    }

    private fun getDecryptedConfig(): String {
        return DfsDisplayUtils.decryptConfigProperty( "", "" )
    }

    /**
     * A returning user sees a progress dialog and a fresh install sees the progress view; the
     * failure handling hides whichever one was shown.
     */
    fun login(inputPin: String) {
        if (!isNewlyInstalled) {
            messageEventSender.setValue( MessageEvent( MessageEventType.SHOW_PROGRESS_DIALOG ) )
        } else {
            messageEventSender.setValue( MessageEvent( MessageEventType.SHOW_PROGRESS_VIEW ) )
        }
        dfsServiceProvider.clearInitDataIfNotConsistentWithAppState()
        dfsServiceProvider.login( FormatUtils.clearFormatting( mobileNo.get() ), inputPin,
            object : LoginCallback {
                override fun onSuccess( tokenPair: TokenPair?, applicationType: String ) {
                    // The application type is stored before any branching, so it is saved on every
                    // successful login.
                    preferenceRepository.putApplicationType(applicationType)
                    if (isNewlyInstalled) {
                        messageEventSender.setValue( MessageEvent( MessageEventType.HIDE_PROGRESS_VIEW ) )
                        // userStateInServer comes from the earlier status check. Under
                        // onNextAction's routing, login is only reached on a fresh install once
                        // that state is ACTIVE.
                        when (userStateInServer) {
                            UserStatus.REGISTERED -> MessageEvent( MessageEventType.SHOW_PIN_SET_OTP_INPUT_ACTIVITY )
                            UserStatus.ACTIVE -> {
                                // Falls back to an empty session when the token pair or its
                                // session is null.
                                session = if (tokenPair != null && tokenPair.session != null) tokenPair.session
                                else ""
                                messageEventSender.setValue(
                                    MessageEvent( MessageEventType.SHOW_DEVICE_CHANGE_OTP_INPUT_ACTIVITY ) )
                            }
                            else -> {
                            }
                        }
                    } else if (applicationState == ApplicationState.BASIC_CARD_DOWNLOADED) {
                        // A returning user with basic card data has device info updated first,
                        // then moves home through extendExpiryAndNavigate.
                        dfsServiceProvider.updateDeviceInfo(getDecryptedConfig())
                        extendExpiryAndNavigate()
                    }
                }

                override fun onFailure( failureType: Int, errorCode: String?, message: String?,
                    remainingAttempt: Int
                ) {
                    // For this code the dialog is closed with a failure event and handling stops
                    // there, so the fresh-install progress view is not hidden on this path.
                    if (errorCode == "30_0000_001") {
                        messageEventSender.setValue(
                            MessageEvent( MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE ) )
                        return
                    }
                    if (isNewlyInstalled) {
                        messageEventSender.setValue( MessageEvent( MessageEventType.HIDE_PROGRESS_VIEW ) )
                    }
                    // An attempt count of 0 ends login attempts. Any other count, for example 2,
                    // posts LOGIN_FAILURE carrying the server message.
                    if (remainingAttempt == 0) {
                        messageEventSender.setValue( MessageEvent( MessageEventType.END_OF_LOGIN_ATTEMPT ) )
                    } else {
                        messageEventSender.setValue(
                            MessageEvent( MessageEventType.LOGIN_FAILURE, message ) )
                    }
                }
            } )
    }

    /**
     * Example: on a fresh install with userStateInServer null, the first call only checks the
     * number and connectivity, then runs the status check. Once the status is ACTIVE, the next
     * call takes the login path and requires a valid PIN. A REGISTERED status keeps repeating the
     * status check.
     */
    fun onNextAction( inputPin: String ) {
        if (isNewlyInstalled
            && (userStateInServer == null || userStateInServer !== UserStatus.ACTIVE)
        ) {
            if (!InputValidator.isValidMobileNumber( FormatUtils.clearFormatting( mobileNo.get() ) )) {
                errorMessageRef = R.string.validator_mobile_num_invalid_text
                messageEventSender.setValue( MessageEvent( MessageEventType.SIMPLE_ERROR_MESSAGE ) )
            } else if (!DfsDisplayUtils.isConnectedToInternet()) {
                messageEventSender.setValue( MessageEvent( MessageEventType.NO_INTERNET ) )
            } else {
                checkAccountStatus()
            }
            return
        }
        // Checks run in order (number, then PIN, then connectivity), and only the first failing
        // check posts an event.
        if (!InputValidator.isValidMobileNumber( FormatUtils.clearFormatting( mobileNo.get() ) )) {
            errorMessageRef = R.string.validator_mobile_num_invalid_text
            messageEventSender.setValue( MessageEvent( MessageEventType.SIMPLE_ERROR_MESSAGE ) )
        } else if (!InputValidator.isValidPin( inputPin )) {
            errorMessageRef = R.string.validator_pin_invalid_text
            messageEventSender.setValue( MessageEvent( MessageEventType.SIMPLE_ERROR_MESSAGE ) )
        } else if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.setValue( MessageEvent( MessageEventType.NO_INTERNET ) )
        } else {
            login( inputPin )
        }
    }
}
