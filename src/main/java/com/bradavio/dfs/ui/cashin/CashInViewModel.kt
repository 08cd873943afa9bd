/*
 * Holds the cash-in form state and runs it in two steps: onSubmit validates the account, amount
 * and PIN and asks for confirmation, then cashIn sends the transfer through DfsApiService. Results
 * reach the activity only as MessageEvents on messageEventSender. For a simple error, the activity
 * then reads errorMsgRefId. cashIn sends txAmountPlain, which only onSubmit sets, so it depends on
 * an earlier onSubmit.
 */
package com.bradavio.dfs.ui.cashin

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.enums.TransactionType2
import com.bradavio.dfs.sdk.model.ContactInfo
import com.bradavio.dfs.sdk.model.TransferInfo
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.TxCallback
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class CashInViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: DfsApiService,
    val localDataRepository: LocalDataRepository
) : AndroidViewModel(context) {

  /**
   * Set in the success callback before CASH_IN_SUCCESS is emitted, so the activity can read it
   * afterwards.
   */
  var txSuccessResponse: TxResponse? = null
    internal val messageEventSender = SingleLiveEvent<MessageEvent>()
    /* =================================================================================================================
       Bindable Members
   ================================================================================================================ */
  val accountName = ObservableField<String>()
  /**
   * The picker fills this field, cashIn reads it, and it is saved to the recent transactions.
   */
  val accountNumber = ObservableField<String>()

    val txAmount = ObservableField<String>()

    /* ================================================================================================================
       Other Members
   ================================================================================================================ */
    var txAmountPlain: String = String()
        private set

    /**
     * A string resource id for the first failed check, or 0 when there is none.
     */
    var errorMsgRefId: Int = 0
        private set

    /* =================================================================================================================
       Other Interaction Methods
   ================================================================================================================ */
    fun onSubmit(inputPin: String) {
        // Reset first, so an error from an earlier submit cannot block this one.
        errorMsgRefId = 0

        // A number starting with "0" is checked as a mobile number; any other non-empty value is
        // checked as a virtual card number.
        if (TextUtils.isEmpty(accountNumber.get())) {
            errorMsgRefId = R.string.validator_account_number_invalid_text
        } else if (accountNumber.get()!!.startsWith("0")) {

            if (!InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(accountNumber.get()))) {
                errorMsgRefId = R.string.validator_mobile_num_invalid_text
            }
        } else if (!InputValidator.isValidVirtualCardNumber(FormatUtils.clearFormatting(accountNumber.get()))) {
            errorMsgRefId = R.string.validator_virtual_card_num_invalid_text
        }

        if (errorMsgRefId != 0) {
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return
        }

        if (TextUtils.isEmpty(txAmount.get())) {
            errorMsgRefId = R.string.validator_amount_empty_text
        }

        if (errorMsgRefId != 0) {
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return
        }

        // The amount is stored before its validity check, so txAmountPlain holds the latest input
        // even when validation fails.
        txAmountPlain =  FormatUtils.clearAmountTextFormatting(txAmount.get())
        if (!InputValidator.isValidTxAmount(txAmountPlain)) {
            errorMsgRefId = R.string.validator_amount_invalid_text
        } else if (!InputValidator.isValidPin(inputPin)) {
            errorMsgRefId = R.string.validator_pin_invalid_text
        }

        if (errorMsgRefId != 0) {
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return
        }

        // Connectivity is checked only after all input checks pass.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        // The PIN travels in the event so the confirmation dialog can pass it back to cashIn.
        messageEventSender.value = MessageEvent(MessageEventType.CONFIRM_CASH_IN, inputPin)
    }

    /**
     * The progress event is emitted before the service call, so the submit area shows progress
     * while the request runs.
     */
    fun cashIn(inputPin: String) {
        val transferInfo =
            TransferInfo(FormatUtils.clearAmountTextFormatting(accountNumber.get()), txAmountPlain, inputPin)
        messageEventSender.setValue(MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG))
        dfsServiceProvider.cashIn(transferInfo, object : TxCallback {
            override fun onSuccess(txResponse: TxResponse) {
                txSuccessResponse = txResponse
                messageEventSender.setValue(MessageEvent(MessageEventType.CASH_IN_SUCCESS))
                // The saved contact pairs accountName, which stays null unless the picker set it,
                // with a one-item list holding accountNumber.
                localDataRepository.saveRecentTransaction(TransactionType2.CASH_IN.code,
                    ContactInfo(accountName.get(), arrayOf(accountNumber.get()).toMutableList()))
            }

            override fun onFailure(code: String?, message: String?) {
                // Only the message goes on to the activity, as arg1.
                messageEventSender.setValue(MessageEvent(MessageEventType.CASH_IN_FAILURE, message))
            }
        })
    }
}
