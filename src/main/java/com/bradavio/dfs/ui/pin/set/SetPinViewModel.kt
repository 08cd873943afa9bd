/*
 * Drives PIN setup, PIN reset and mobile-operator registration for the PIN screen, and reports
 * every outcome to the UI as MessageEvent values on one SingleLiveEvent. The caller sets
 * otpEventType, otp and mobileNo before onSetPin. For registration it also sets imageUrl,
 * registrationMethod and profitOn. onSetPin validates the input and dispatches on otpEventType. A
 * successful set or register chains into initializeWallet, which on success chains into
 * downloadDfsCard, which on success caches disbursement types if none are stored. A failure at any
 * step posts a failure event and ends the chain.
 */
package com.bradavio.dfs.ui.pin.set

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.model2.AccountCode
import com.bradavio.dfs.sdk.callback.DisbursementTypeCallback
import com.bradavio.dfs.sdk.enums.ApplicationState
import com.bradavio.dfs.sdk.enums.OtpEventType
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.model.ConfigItem
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.KonaPaymentSdk
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.konapayment.sdk.callback.StringPairCallback
import com.bradavio.konapayment.sdk.callback.StringResultCallback
import com.bradavio.konapayment.sdk.map.client.enums.CustomerSegment
import com.bradavio.konapayment.sdk.model.data.ActivationParams
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class SetPinViewModel @Inject constructor(
    private val context: Application, private val dfsServiceProvider: DfsApiService,
    val localDataRepository: LocalDataRepository, val preferenceRepository: UserPreferences,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context) {

    /**
     * Carries every outcome to the UI, and some steps post several events in a row. For example, a
     * customer-flavor wallet activation posts INIT_WALLET_SUCCESS and then UPDATE_THEME.
     */
    internal val messageEventSender = SingleLiveEvent<MessageEvent>()
    /**
     * Read once at construction, so a later remote config fetch does not change it for this
     * ViewModel instance.
     */
    val isIslamicAccountEnabled = firebaseRemoteConfig.getBoolean("ENABLE_ISLAMIC_ACCOUNT")

    /**
     * Must be assigned before onSetPin or isAppInitUseCase runs; reading this lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var otpEventType: OtpEventType

    /**
     * Holds the string resource of the last failing check, where 0 means the input is valid.
     * onSetPin resets it to 0 on every call.
     */
    private var validationErrorRes = 0

    /**
     * Sent with the set, reset and register requests; onSetPin rejects it when
     * InputValidator.isValidOtp fails.
     */
    var otp: String = ""

    var mobileNo: String = ""

    /**
     * Used only by registerAndSetPin, as is registrationMethod below.
     */
    var imageUrl: String = ""

    /**
     * Passed only to registerAndSetPin, as its first argument.
     */
    var profitOn = false

    var registrationMethod: String = ""

    /**
     * Fetches only when the repository reports no cached disbursement data. Failures are ignored,
     * so the next successful card download tries again.
     */
    private fun fetchDisbursementTypes() {
        if (!localDataRepository.isDisbursementDataExist()) {
            dfsServiceProvider.getDisbursementTypeData(object : DisbursementTypeCallback {

                override fun onSuccess(disbursementData: MutableList<ConfigItem>?) {
                    // Hands the list to the repository as received, which may be null.
                    localDataRepository.saveDisbursementTypes(disbursementData)
                }

                override fun onFailure(code: String?, message: String?) {
                    // ignore
                }
            })
        }
    }

    /**
     * Last step of the activation chain. It records BASIC_CARD_DOWNLOADED before posting success,
     * then prefetches disbursement types; the token and card number from the callback are not
     * used.
     */
    fun downloadDfsCard() {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            // The no-internet failure passes its message as a string resource in the fourth
            // argument rather than as text.
            messageEventSender.value = MessageEvent(MessageEventType.DOWNLOAD_CARD_FAILURE, null, null, R.string.common_no_internet_text)
            return
        }

        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
        dfsServiceProvider.downloadDfsPaymentCard(object : StringResultCallback {
            override fun onSuccess(virtualToken: String?, dfsCardNo: String?) {
                localDataRepository.saveApplicationState(ApplicationState.BASIC_CARD_DOWNLOADED)
                messageEventSender.value = MessageEvent(MessageEventType.DOWNLOAD_CARD_SUCCESS)
                fetchDisbursementTypes()
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.value = MessageEvent(MessageEventType.DOWNLOAD_CARD_FAILURE, errorMessage)
            }
        })
    }

    /**
     * Activates the wallet with two null arguments and ActivationParams(null, true). On success it
     * moves on to downloadDfsCard for every flavor.
     */
    fun initializeWallet() {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(MessageEventType.INIT_WALLET_FAILURE, null, null, R.string.common_no_internet_text)
            return
        }

        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
        dfsServiceProvider.initializeWallet(null, null, ActivationParams(null, true), object : NoResultCallback {
            override fun onSuccess() {
                val flavor = DfsApplication.AppHolder.getInstance().flavorName
                // Only the customer flavor, compared ignoring case, posts INIT_WALLET_SUCCESS and
                // a theme update. Other flavors go straight to the card download.
                if (flavor?.equals(Flavors.FLAVOR_CUSTOMER, true)!!) {
                    messageEventSender.value = MessageEvent(MessageEventType.INIT_WALLET_SUCCESS)
                    // The theme is ISLAMIC when the wallet's customer segment equals the Islamic
                    // segment code; any other segment gives BASIC.
                    val theme = if (KonaPaymentSdk.getInstance().wallet.customerSegment == CustomerSegment.ISLAMIC.code) {
                        AccountCode.ISLAMIC.name
                    } else {
                        AccountCode.BASIC.name
                    }
                    messageEventSender.value = MessageEvent(MessageEventType.UPDATE_THEME, theme)
                }
                downloadDfsCard()
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.value = MessageEvent(MessageEventType.INIT_WALLET_FAILURE, errorMessage)
            }
        })
    }

    /**
     * True only for the plain activation flow, not for PIN reset or operator-based activation.
     */
    fun isAppInitUseCase(): Boolean {
        return otpEventType == OtpEventType.ACCOUNT_ACTIVATION
    }

    /**
     * Checks run in order, and each failure overwrites the previous one, so the last failing check
     * is reported. For example, an invalid pin with a different retyped copy reports the mismatch,
     * and an invalid mobile number overrides every other error.
     */
    fun onSetPin(pin: String, retypedPin: String, customerSegment : String) {
        validationErrorRes = 0
        if (!InputValidator.isValidPin(pin)) {
            validationErrorRes = R.string.validator_pin_invalid_text
        }
        if (!InputValidator.isValidPin(retypedPin)) {
            validationErrorRes = R.string.validator_retyped_pin_invalid_text
        }
        if (!InputValidator.isValidOtp(otp)) {
            validationErrorRes = R.string.validator_otp_invalid_text
        }
        if (pin != retypedPin) {
            validationErrorRes = R.string.set_pin_error_mismatch_pin_and_retype_pin
        }

        if (!InputValidator.isValidMobileNumber(mobileNo)) {
            validationErrorRes = R.string.validator_mobile_num_invalid_text
        }

        // Validation errors are reported before connectivity is checked.
        if (validationErrorRes != 0) {
            messageEventSender.value = MessageEvent(MessageEventType.SET_PIN_FAILURE, context.getString(validationErrorRes))
            return
        }

        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        // Any other OtpEventType does nothing: no event is posted and no progress dialog is shown.
        when (otpEventType) {
            OtpEventType.ACCOUNT_ACTIVATION -> setPin(pin)
            OtpEventType.FORGET_PIN -> resetPin(pin)
            OtpEventType.MNO_BASE_ACCOUNT_ACTIVATION -> registerAndSetPin(pin, customerSegment)
            else -> {
            }
        }
    }

    /**
     * Unlike setPin, this does not mark the profile as updated and has no connectivity check of
     * its own; it relies on the check in onSetPin.
     */
    fun registerAndSetPin(pin: String, customerSegment : String) {
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
        dfsServiceProvider.registerAndSetPin(
            profitOn, mobileNo, pin, otp, imageUrl, registrationMethod, customerSegment, object : StringPairCallback {
                override fun onSuccess(virtualToken: String?, applicationType: String) {
                    preferenceRepository.putApplicationType(applicationType)
                    // The token is stored only when it is non-null, but SET_PIN_SUCCESS is posted
                    // either way and carries the token, which may be null.
                    virtualToken?.let { preferenceRepository.putVirtualToken(virtualToken) }
                    messageEventSender.value = MessageEvent(MessageEventType.SET_PIN_SUCCESS, virtualToken)
                    // Continues into wallet activation, which shows its own progress dialog.
                    initializeWallet()
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    messageEventSender.value = MessageEvent(MessageEventType.SET_PIN_FAILURE, errorMessage)
                }
            })

    }

    /**
     * The reset flow ends at RESET_PIN_SUCCESS; it stores no token and does not start wallet
     * activation.
     */
    fun resetPin(pin: String) {
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
        dfsServiceProvider.resetPin(mobileNo, pin, otp, object : NoResultCallback {
            override fun onSuccess() {
                messageEventSender.value = MessageEvent(MessageEventType.RESET_PIN_SUCCESS)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.value = MessageEvent(MessageEventType.RESET_PIN_FAILURE, errorMessage)
            }
        })
    }

    /**
     * Repeats the connectivity check done in onSetPin, so a direct call also fails at once with
     * the no-internet string resource.
     */
    fun setPin(pin: String) {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(MessageEventType.SET_PIN_FAILURE, null, null, R.string.common_no_internet_text)
            return
        }
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
        dfsServiceProvider.setPin(mobileNo, pin, otp, object : StringPairCallback {
            override fun onSuccess(virtualToken: String?, applicationType: String) {
                // Only this activation path marks the profile as updated, before storing the
                // application type and token.
                preferenceRepository.markUpdatedProfile(true)
                preferenceRepository.putApplicationType(applicationType)
                virtualToken?.let { preferenceRepository.putVirtualToken(virtualToken) }
                messageEventSender.value = MessageEvent(MessageEventType.SET_PIN_SUCCESS, virtualToken)
                initializeWallet()
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.value = MessageEvent(MessageEventType.SET_PIN_FAILURE, errorMessage)
            }
        })
    }
}
