/*
 * Drives the agent DMO transfer form: the layout binds the amount and account fields through
 * ObservableFields, and every outcome goes back to the screen as a MessageEvent on
 * messageEventSender. onSubmit validates the form and, if online, emits CONFIRM_UDDOKTA_DMO
 * carrying the PIN. The screen then calls performDmo2, which sends the request and reports success
 * or failure. getFeeCommission looks up the fee and leaves it in charge. Both requests read
 * cleanAmountString, which only validateFields fills, so a successful onSubmit has to come first
 * for the amount to be set.
 */
package com.bradavio.dfs.ui.agentdmo

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.sdk.callback.FeeCommissionCallback
import com.bradavio.dfs.sdk.model.SendMoneyRequest
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.TxCallback
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import com.bradavio.konapayment.sdk.map.client.model.requests.FeeCommissionRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class AgentDmoViewModel @Inject
constructor(
        context: Application,
        private val dfsServiceProvider: DfsApiService,
        private val konaPaymentDataProvider: KonaPaymentDataProvider,
        private val firebaseRemoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context), LifecycleObserver {

    // These five URLs are read from remote config once, when the view model is built, and values
    // fetched later do not change them.
    val bazarUrl = firebaseRemoteConfig.getString("BAZAR_URL")
    val pharmacyUrl = firebaseRemoteConfig.getString("PHARMACY_URL")
    val postOfficeUrl = firebaseRemoteConfig.getString("POST_OFFICE_URL")
    val groceryUrl = firebaseRemoteConfig.getString("GROCERY_URL")
    val smeUrl = firebaseRemoteConfig.getString("SME_URL")

    val txAmount = ObservableField<String>()
    val destinationAccountNumber = ObservableField<String>()
    val senderCustomerMobileNumber = ObservableField<String>()
    val receiverCustomerMobileNumber = ObservableField<String>()

    internal val messageEventSender = SingleLiveEvent<MessageEvent>()

    // Set by validateFields to the string resource of the first failed check, or 0 when all checks
    // pass; the screen reads it after a SIMPLE_ERROR_MESSAGE event.
    var errorMsgResId = 0
        private set
    var cleanAmountString = ""
        private set

    var charge = "0"

    var isFeeCommissionInProgress = false
    var isSendMoneyInProgress = false
    var txSuccessResponse: TxResponse? = null

    init {
        // Starts the event stream with the progress view hidden, before any request has been made.
        messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
    }

    // An empty raw amount fails at once. Otherwise the checks run in a fixed order and only the
    // first failure is kept, so a valid amount with an empty PIN reports only the PIN error, even
    // if the account number is also invalid.
    private fun validateFields(pin: String): Boolean {
        errorMsgResId = 0
        if (TextUtils.isEmpty(txAmount.get())) {
            errorMsgResId = R.string.validator_amount_empty_text
            messageEventSender.value =
                    MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return false
        }

        cleanAmountString =
                FormatUtils.clearAmountTextFormatting(
                        txAmount.get()
                )

        // Catches text that was present but left nothing once its formatting was stripped.
        if (cleanAmountString.isEmpty()) {
            errorMsgResId = R.string.common_error_retry_enter_amount
        } else if (pin.isEmpty()) {
            errorMsgResId = R.string.common_error_retry_enter_pin
        } else if (!InputValidator.isValidTxAmount(cleanAmountString)) {
            errorMsgResId = R.string.validator_amount_invalid_text
        } else if (!InputValidator.isValidPin(pin)) {
            errorMsgResId = R.string.validator_pin_invalid_text
        } else if (!InputValidator.isValidMobileNumber(
                        FormatUtils.clearFormatting(destinationAccountNumber.get())
                )
        ) {
            errorMsgResId = R.string.validator_account_number_invalid_text
        }

        if (errorMsgResId != 0) {
            messageEventSender.value =MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return false
        }

        return true
    }

    fun getFeeCommission() {
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value =MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        isFeeCommissionInProgress = true

        messageEventSender.value =MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)

        val request =
                FeeCommissionRequest()
        // Takes the amount from cleanAmountString rather than txAmount, so it holds whatever the
        // last validateFields run stored.
        request.amount = FormatUtils.clearAmountTextFormatting(cleanAmountString)
        request.destinationMobileNo = FormatUtils.clearFormatting(destinationAccountNumber.get())
        request.mobileNo = konaPaymentDataProvider.userBasicData.mobileNumber
        request.transactionType = TransactionType3.DMO2.name

        dfsServiceProvider.getFeeCommissionBalance(request,
                object : FeeCommissionCallback {

                    override fun onFailure(errorCode: String?, errorMessage: String?) {
                        messageEventSender.value =MessageEvent(
                                MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, errorMessage)
                    }

                    override fun onRetreiveNewBalanceSuccess(response: FeeCommissionResponse?) {

                        // A null response or a null fee leaves the charge at "0".
                        charge = response?.fee ?: "0"

                        // The dialog is hidden before the success event is posted, so the screen
                        // sees the two events in that order.
                        messageEventSender.value =MessageEvent(MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS)
                        messageEventSender.value =MessageEvent(MessageEventType.GET_FEE_COMMISSION_BALANCE_SUCCESS)
                    }

                })
    }

    fun onSubmit(plainPin: String) {
        if (validateFields(plainPin)) {

            if (!DfsDisplayUtils.isConnectedToInternet()) {
                messageEventSender.value =MessageEvent(MessageEventType.NO_INTERNET)
                return
            }
            // The PIN travels in the event so the confirmation step can hand it back to
            // performDmo2.
            messageEventSender.value =MessageEvent(MessageEventType.CONFIRM_UDDOKTA_DMO, plainPin)
        }
    }

    fun performDmo2(plainPin: String) {
        val sendMoneyRequest = SendMoneyRequest(FormatUtils.clearFormatting(destinationAccountNumber.get()), cleanAmountString, plainPin, null)
        // Both callbacks below clear this flag, so it stays true only while the transfer is in
        // flight.
        isSendMoneyInProgress = true
        val sdkCallback = object : TxCallback {

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                isSendMoneyInProgress = false
                messageEventSender.value =MessageEvent(
                        MessageEventType.UDDOKTA_DMO_FAILURE, errorMessage)
            }

            override fun onSuccess(response: TxResponse) {
                isSendMoneyInProgress = false
                // Kept so the screen can show the result after UDDOKTA_DMO_SUCCESS.
                txSuccessResponse = response
                messageEventSender.value =MessageEvent(MessageEventType.UDDOKTA_DMO_SUCCESS)
            }

        }
        dfsServiceProvider.performDmo2(sendMoneyRequest, sdkCallback)
        messageEventSender.value =MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
    }

}
