/*
 * Validates the bound amount, then sends it with the agent id to DfsApiService, reporting every
 * step through messageEventSender instead of return values. onSubmit must pass validateFields
 * first, since only that sets parsedAmount; acknowledgeCash reads it later, after the activity
 * confirms.
 */
package com.bradavio.dfs.ui.acknowledgement

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel

import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.nagad.dh.R

import javax.inject.Inject

class CashAcknowledgementViewModel @Inject constructor(context: Application, dfsServiceProvider: DfsApiService) :
  AndroidViewModel(context) {
  private val dfsService: DfsApiService = dfsServiceProvider

  val amount = ObservableField<String>()
  /**
   * Holds the string id for the latest SIMPLE_ERROR_MESSAGE; it is 0 until a validation fails.
   */
  private var errorMsgResId: Int = 0
  val messageEventSender = SingleLiveEvent<MessageEvent>()
  private var parsedAmount: Long? = null
  var agentMapUserId: String? = null
  var agentMobileNumber: String? = null

  private fun validateFields(): Boolean {
    if (TextUtils.isEmpty(amount.get())) {
      // The id is set before emitting, so an observer calling getErrorMsgResId sees this failure's
      // message.
      errorMsgResId = R.string.validator_amount_empty_text
      messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
      return false
    }

    if (!InputValidator.isValidTxAmount(FormatUtils.clearAmountTextFormatting(amount.get()))) {
      errorMsgResId = R.string.validator_amount_invalid_text
      messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
      return false
    }

    // Fractions are truncated: cleared text "1250.75" parses to 1250.75 and becomes 1250.
    parsedAmount =
      FormatUtils.clearAmountTextFormatting(amount.get()).toDoubleOrNull()?.toLong()

    if (parsedAmount == null) {
      errorMsgResId = R.string.validator_amount_invalid_text
      messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
      return false
    }

    return true
  }


  fun getErrorMsgResId(): Int {
    return errorMsgResId
  }

  fun acknowledgeCash() {
    // An offline request stops here without showing progress.
    if (!DfsDisplayUtils.isConnectedToInternet()) {
      messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
      return
    }

    messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
    // Either callback emits one result event; a failure carries the error message as arg1.
    dfsService.acknowledgeCash(parsedAmount, agentMapUserId, object : NoResultCallback {
      override fun onFailure(errorCode: String?, errorMessage: String?) {
        messageEventSender.value = MessageEvent(MessageEventType.ACKNOWLEDGEMENT_FAILURE, errorMessage)
      }

      override fun onSuccess() {
        messageEventSender.value = MessageEvent(MessageEventType.ACKNOWLEDGEMENT_SUCCESS)
      }
    })
  }

  /**
   * A failed validation has already emitted its own error event, so nothing more is sent here.
   */
  fun onSubmit() {
    if (validateFields()) {
      messageEventSender.value = MessageEvent(MessageEventType.CONFIRM_ACKNOWLEDGEMENT)
    }

  }
}
