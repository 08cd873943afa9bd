package com.bradavio.dfs.ui.dsoInfo

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.model.TransferData
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils.clearAmountTextFormatting
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.AppConstants
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.BalanceCallback
import com.bradavio.konapayment.sdk.callback.DfsTransactionLogInquiryCallback
import com.bradavio.konapayment.sdk.callback.TxCallback
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsTransactionLogInquiryResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class DsoInfoViewModel @Inject constructor(context: Application, private val dfsServiceProvider: DfsApiService, localDataRepository: LocalDataRepository) : AndroidViewModel(
        context), LifecycleObserver {

    /**
     * This is a single event stream in which each assignment replaces the previous value; an
     * observer that is not active sees only the latest event.
     */
    val messageEventSender: MutableLiveData<MessageEvent> = MutableLiveData()
    /**
     * Only validateFields writes this field, so b2bTransaction sends whatever amount the last
     * validation stored.
     */
    var cleanAmountString: String = ""

    val txAmount: ObservableField<String> = ObservableField()

    val dsoName : ObservableField<String> = ObservableField()
    var dsoMobile: String = ""
    var dsoMapUserId: String = ""
    /**
     * This is the log page to request next; it advances only when a full page of 20 comes back.
     */
    var nextPageIndex = 0
    internal val txLogUpdateEvent = MutableLiveData<MutableList<DfsTransactionLog>>()

    /**
     * Stored on transfer success and read later by the fragment's onSuccess.
     */
    var txSuccessResponse: TxResponse? = null

    fun setDsoAddress(address: String) {

    }

    fun b2bTransaction(plainPin: String) {
        val transferData = TransferData(dsoMobile, cleanAmountString, plainPin)
        val txCallback = object : TxCallback {
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.value = MessageEvent(MessageEventType.B2B_FAILURE, errorMessage)
            }

            override fun onSuccess(info: TxResponse?) {
                txSuccessResponse = info
                messageEventSender.value = MessageEvent(MessageEventType.B2B_SUCCESS)
            }
        }
        // Progress is emitted before the service call, so the success or failure event from the
        // callback always follows it.
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)

        dfsServiceProvider.b2bToChild(transferData, txCallback)
    }

    fun onClickCall() {
        messageEventSender.value = MessageEvent(MessageEventType.DIAL_MOBILE_NUMBER)
    }

    fun sendB2b(plainPin: String) {
        // A failed validation already emits SIMPLE_ERROR_MESSAGE inside validateFields, so nothing
        // more is sent here; no service call is made on any path.
        if (validateFields(plainPin)) {
            if (DfsDisplayUtils.isConnectedToInternet()) {
                messageEventSender.value = MessageEvent(MessageEventType.CONFIRM_B2B, plainPin)
            }
            else {
                messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
            }
        }
    }

    var errorMsgResId = 0

    fun validateFields(plainPin: String) : Boolean {
        // Reset on every call so an error code left from an earlier attempt cannot block this one.
        errorMsgResId = 0

        // A null or empty raw amount fails here, before cleaning, with the invalid-amount message.
        if (TextUtils.isEmpty(txAmount.get())) {
            errorMsgResId = R.string.validator_amount_invalid_text
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return false
        }

        val cleanedAmount = clearAmountTextFormatting(txAmount.get())
        cleanAmountString = cleanedAmount

        // Only the first failing check sets a message, in this order: empty amount, empty PIN,
        // invalid amount, invalid PIN. For example, an empty PIN alongside a bad amount reports
        // the missing PIN.
        if (cleanAmountString.isEmpty()) {
            errorMsgResId = R.string.common_error_retry_enter_amount
        }
        else if (plainPin.isEmpty()) {
            errorMsgResId = R.string.common_error_retry_enter_pin
        }
        else if (!InputValidator.isValidTxAmount(cleanAmountString)) {
            errorMsgResId = R.string.validator_amount_invalid_text
        }
        else if(!InputValidator.isValidPin(plainPin)) {
            errorMsgResId = R.string.validator_pin_invalid_text
        }

        // The event carries no text, and errorMsgResId stays set so an observer can look up which
        // message applies.
        if (errorMsgResId != 0) {
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return false
        }

        return true
    }

    var delayedTime = 0L

    // Remaining time the balance inquiry progress should still be shown
    private fun updateDelayedTime(startingTime: Long) {
        val delayed = (System.currentTimeMillis() - startingTime)
        // The result is clamped at zero. For example, if the span were 2000 ms and the reply took
        // 500 ms, delayedTime would be 1500; after 2500 ms it would be 0.
        delayedTime = if (AppConstants.BALANCE_INQUIRY_PROGRESS_TIME_SPAN - delayed > 0) AppConstants.BALANCE_INQUIRY_PROGRESS_TIME_SPAN - delayed else 0
    }

    fun inquiryDsoBalance(dsoMobileNumber: String) {
        messageEventSender.value = MessageEvent(MessageEventType.BALANCE_INQUIRY_PROGRESS)
        // The start time is captured before the request so the measured delay includes the whole
        // round trip, and any earlier remainder is discarded.
        delayedTime = 0
        val callTime = System.currentTimeMillis()

        dsoServiceCall(dsoMobileNumber, callTime)
    }

    private fun dsoServiceCall(dsoMobileNumber: String, callingTime: Long) {
        dfsServiceProvider.inquiryChildBalance(
                dsoMobileNumber, object : BalanceCallback {
            override fun onSuccess(info: BalanceInfo?) {
                // Computed before the event is emitted, so an observer that handles the event
                // reads the current delayedTime.
                updateDelayedTime(callingTime)

                // A null info and a null availableBalance both lead to the failure event.
                if (info?.availableBalance != null) {
                    messageEventSender.value = MessageEvent(MessageEventType.BALANCE_INQUIRY_SUCCESS,
                            info?.availableBalance)
                }
                else {
                    messageEventSender.value = MessageEvent(MessageEventType.BALANCE_INQUIRY_FAILURE)
                }
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                updateDelayedTime(callingTime)
                messageEventSender.value = MessageEvent(MessageEventType.BALANCE_INQUIRY_FAILURE)
            }
        }
        )
    }

    private fun extractTxLogs(response: DfsTransactionLogInquiryResponse?) : MutableList<DfsTransactionLog> {
        // A null response or null content yields a new empty list, so callers never receive null.
        return if (response != null && response.content != null) response.content else mutableListOf()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadTxLog() {


        // In the offline branch, the only event that follows this one is
        // SHOW_NO_INTERNET_AVAILABLE_VIEW.
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        if(DfsDisplayUtils.isConnectedToInternet()) {
            dfsServiceProvider.getTargetedTxLog(
                dsoMapUserId, nextPageIndex, 20, object : DfsTransactionLogInquiryCallback {
                    override fun onInquirySuccess(info: DfsTransactionLogInquiryResponse?) {
                        val targetedLogs = extractTxLogs(info)

                        if (targetedLogs.size > 0) {
                            // For example, 20 entries move the next resume to the following page,
                            // while 7 entries keep the index, so the next resume asks for the same
                            // page again.
                            if (targetedLogs.size == 20) {
                                nextPageIndex += 1
                            }

                            // The data-present event goes out before the list itself, so observers
                            // learn the state before the logs arrive.
                            messageEventSender.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_PRESENT)
                            txLogUpdateEvent.value = targetedLogs
                        } else {
                            messageEventSender.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
                        }

                        messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                    }

                    // On failure, observers receive three events in order: hide progress, then no
                    // data, then the error text in arg1.
                    override fun onFailure(errorCode: String?, errorMessage: String?) {
                        messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                        messageEventSender.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
                        messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE,
                            errorMessage)
                    }
                })
        } else {
            messageEventSender.value = MessageEvent(MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW)
        }
    }
}
