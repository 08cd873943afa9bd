/*
 * Runs the business-to-business transfer form and picks the transfer direction from the two
 * injected account types. When the destination type is a direct child of the source type, the
 * request goes to b2bToChild; otherwise it goes to b2bToParent. onSubmit validates the form and,
 * if online, emits CONFIRM_B2B with the PIN, after which the screen calls b2bTransaction.
 * loadParentInfo separately fetches the parent partner's details into parentInfo. All results
 * reach the screen as MessageEvents on messageEventSender.
 */
package com.bradavio.dfs.ui.b2b

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.bradavio.dfs.sdk.model.TransferData
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.PartnerInfoCallback
import com.bradavio.konapayment.sdk.callback.TxCallback
import com.bradavio.konapayment.sdk.enums.AccountType
import com.bradavio.konapayment.sdk.map.client.model.responses.PartnerInfoResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse
import com.bradavio.nagad.dh.R
import javax.inject.Inject
import javax.inject.Named

class B2bViewModel @Inject
constructor(
        context: Application,
        private val dfsServiceProvider: DfsApiService,
        @Named("sourceAccountType") private val sourceAccountType: AccountType,
        @Named("destinationAccountType") private val destinationAccountType: AccountType) : AndroidViewModel(context), LifecycleObserver {

    val txAmount = ObservableField<String>()
    val destinationAccountNumber = ObservableField<String>()
    internal val messageEventSender = SingleLiveEvent<MessageEvent>()

    // Holds the string resource of the first failed check from validateFields, or 0 when the form
    // is valid.
    var errorMsgResId = 0
        private set
    var cleanAmountString = ""
        private set
    var txSuccessResponse: TxResponse? = null
    // Assigned only when loadParentInfo succeeds with a non-null response; reading it earlier
    // throws UninitializedPropertyAccessException.
    lateinit var parentInfo: PartnerInfoResponse

    init {
        messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
    }

    // The empty-amount check returns early, and the remaining checks keep only the first failure.
    private fun validateFields(pin: String): Boolean {
        errorMsgResId = 0
        if (TextUtils.isEmpty(txAmount.get())) {
            errorMsgResId = R.string.validator_amount_empty_text
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return false
        }

        cleanAmountString = FormatUtils.clearAmountTextFormatting(txAmount.get())

        if (cleanAmountString.isEmpty()) {
            errorMsgResId = R.string.common_error_retry_enter_amount
        } else if (pin.isEmpty()) {
            errorMsgResId = R.string.common_error_retry_enter_pin
        } else if (!InputValidator.isValidTxAmount(cleanAmountString)) {
            errorMsgResId = R.string.validator_amount_invalid_text
        } else if (!InputValidator.isValidPin(pin)) {
            errorMsgResId = R.string.validator_pin_invalid_text
        } else if (destinationAccountType.isDirectChildOf(sourceAccountType)
                && !InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(destinationAccountNumber.get()))) {
            errorMsgResId = R.string.validator_account_number_invalid_text
        }

        if (errorMsgResId != 0) {
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return false
        }

        return true
    }

    fun b2bTransaction(plainPin: String) {
        // Uses the account number as typed and the amount cleaned by the last validateFields run,
        // so onSubmit must have succeeded first.
        val transferData = TransferData(destinationAccountNumber.get(), cleanAmountString, plainPin)

        val sdkCallback = object : TxCallback {

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.value = MessageEvent(MessageEventType.B2B_FAILURE,
                        errorMessage)
            }

            override fun onSuccess(response: TxResponse) {
                txSuccessResponse = response
                messageEventSender.value = MessageEvent(MessageEventType.B2B_SUCCESS)
            }
        }
        // The progress dialog is posted before the call, so it is already shown when either
        // callback answers.
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
        // This is the same test as in validateFields, so the direction matches the checks that
        // were applied.
        if (destinationAccountType.isDirectChildOf(sourceAccountType)) {
            dfsServiceProvider.b2bToChild(transferData, sdkCallback)
        } else {
            dfsServiceProvider.b2bToParent(transferData, sdkCallback)
        }
    }

    fun onSubmit(plainPin: String) {
        if (validateFields(plainPin)) {
            if (!DfsDisplayUtils.isConnectedToInternet()) {
                messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
                return
            }
            // The PIN travels in the event so the confirmation step can pass it to b2bTransaction.
            messageEventSender.value = MessageEvent(MessageEventType.CONFIRM_B2B, plainPin)
        }
    }


    fun loadParentInfo(){

        dfsServiceProvider.getParentPartnerInfo(object :
                PartnerInfoCallback {

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.value = MessageEvent(
                        MessageEventType.PARTNER_INFO_UPDATION_FAILED, errorMessage)
            }

            // A null response still posts PARTNER_INFO_UPDATION but leaves parentInfo unchanged,
            // so observers cannot assume it was just filled.
            override fun onSuccess(response: PartnerInfoResponse?) {
                if (response != null) {
                    parentInfo = response
                    if (parentInfo.photoUrl == null || parentInfo.photoUrl.isEmpty() || parentInfo.photoUrl.contains("document")) {
                    }
                }
                messageEventSender.value = MessageEvent(MessageEventType.PARTNER_INFO_UPDATION)
            }
        })

    }
}
