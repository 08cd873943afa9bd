/*
 * Validates a requisition amount and type entered through observable fields, sends the requisition
 * through the API service, and records the request date in preferences on success. Every outcome
 * reaches the screen as a MessageEvent posted to messageEventSender rather than as a return value.
 * validateFields must run before sendRequisition, since it is what parses amount into amountValue.
 * checkLastRequisition compares the stored cash date against the current date to disable cash
 * requests.
 */
package com.bradavio.dfs.ui.requisition

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.enums.RequisitionType
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.sdk.repository.KycRepository
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class RequisitionViewModel @Inject constructor(
    context: Application, dfsServiceProvider: DfsApiService,
    preferenceRepository: UserPreferences, dfsRepository: KycRepository, dfsDialog: DialogManager<RequisitionActivity>
) : AndroidViewModel(context) {

    private val serviceProvider: DfsApiService = dfsServiceProvider
    private val preferenceRepository: UserPreferences = preferenceRepository
    private val dfsRepository: KycRepository = dfsRepository

    var requisitionType: RequisitionType? = null
    /**
     * Set just before each SIMPLE_ERROR_MESSAGE event so the receiver can read which string to
     * show; a later successful validation does not reset it.
     */
    var errorMsgResId: Int = 0
        private set
    /**
     * Holds the parsed amount that sendRequisition sends; it starts at 0 and is replaced only once
     * validateFields gets past its first two checks.
     */
    private var amountValue: Long? = 0L
    val amount = ObservableField<String>()
    val idType = ObservableField<String>()

    internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()

    fun checkLastRequisition() {
        val currentDate = dfsRepository.currentDate
        val lastCashRequisitionTime = preferenceRepository.lastCashRequisitionTime

        // Only the cash date is checked; equal strings mean a cash requisition already succeeded
        // on the current date.
        if (!TextUtils.isEmpty(lastCashRequisitionTime) && currentDate == lastCashRequisitionTime) {
            messageEventSender.value = MessageEvent(MessageEventType.DISABLE_CASH_REQUISITION)
        }
    }

    fun onSubmit() {
        if (validateFields()) {
            messageEventSender.value = MessageEvent(MessageEventType.CONFIRM_REQUISITION)
        }
    }

    fun sendRequisition() {
        // Returns before the progress event, so no progress dialog is shown for a request that is
        // never sent.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
        serviceProvider.sendRequisition(amountValue, requisitionType, object : NoResultCallback {
            override fun onFailure(code: String?, message: String?) {
                messageEventSender.value = MessageEvent(MessageEventType.REQUISITION_FAILURE, arg1 = message)
            }

            override fun onSuccess() {
                // Reads requisitionType when the callback fires, so the date recorded follows the
                // property's value at that moment, not at the time of the call.
                updateRequisitionTime(requisitionType!!)
                messageEventSender.value = MessageEvent(MessageEventType.REQUISITION_SUCCESS)
            }
        })
    }

    fun updateRequisitionTime(requisitionType: RequisitionType) {
        when (requisitionType) {
            RequisitionType.CASH -> preferenceRepository
                .putLastCashRequisitionTime(dfsRepository.currentDate)
            RequisitionType.EMONEY -> preferenceRepository
                .putLastEmoneyRequisitionTime(dfsRepository.currentDate)
            else -> {
            }
        }
    }

    fun validateFields(): Boolean {
        // Checks run in order and stop at the first failure: empty, invalid format, unparsable,
        // then type, so amount errors are reported before a type error.
        if (TextUtils.isEmpty(amount.get())) {
            errorMsgResId = R.string.validator_amount_empty_text
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return false
        }

        if (!InputValidator.isValidTxAmount(FormatUtils.clearAmountTextFormatting(amount.get()))) {
            errorMsgResId = R.string.validator_amount_invalid_text
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return false
        }

        val s = FormatUtils.clearFormatting(amount.get())
        // toLongOrNull yields null for text that is not a plain integer or that exceeds Long's
        // range, such as a twenty-digit number.
        amountValue = s.toLongOrNull()
        if (amountValue == null) {
            errorMsgResId = R.string.validator_amount_invalid_text
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return false
        }
        if (requisitionType != RequisitionType.EMONEY && requisitionType != RequisitionType.CASH) {
            errorMsgResId = R.string.validator_requisition_type_invalid_text
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return false
        }
        return true
    }
}
