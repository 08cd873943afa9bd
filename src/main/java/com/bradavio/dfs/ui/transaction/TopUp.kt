/*
 * Runs a top-up from TransactionViewModel state and reports every outcome as a MessageEvent on
 * messageBroadcaster. Progress is announced first, and the connectivity and input checks can stop
 * early with an error event. Otherwise the view model's fields are copied into a UssdRequestData
 * and passed to dfsServiceProvider, whose callback publishes success or failure and, on success,
 * stores the recipient locally.
 */
package com.bradavio.dfs.ui.transaction

import com.bradavio.dfs.sdk.enums.TransactionType2
import com.bradavio.dfs.sdk.enums.UserRole
import com.bradavio.dfs.sdk.model.ContactInfo
import com.bradavio.dfs.sdk.model.UssdRequestData
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.TxCallback
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse

fun TransactionViewModel.topUp() {
  messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)

  if (!DfsDisplayUtils.isConnectedToInternet()) {
    messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
    return
  }

  if (!isTxInfoValid()) {
    messageBroadcaster.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE, errorMessage)
    return
  }

  val ussdRequestData = UssdRequestData()
  ussdRequestData.destinationMobileNo = FormatUtils.clearFormatting(recipientNumber.get())
  ussdRequestData.pin = txInputPin
  ussdRequestData.txAmount = FormatUtils.clearAmountTextFormatting(txAmount.get())
  ussdRequestData.role = UserRole.CU
  ussdRequestData.ussdAccountType = ussdAccountType
  // This is null when no MNO type is selected, and the request is still sent.
  ussdRequestData.destinationMno = mnoType.value?.valueString

  dfsServiceProvider.topUp(ussdRequestData, object : TxCallback {
    override fun onSuccess(txResponse: TxResponse) {
      // The response is stored before the event is set, so observers reacting to TOP_UP_SUCCESS
      // already find it in txSuccessResponse.
      txSuccessResponse = txResponse
      messageBroadcaster.value = MessageEvent(MessageEventType.TOP_UP_SUCCESS)
      // The recipient is saved under the top-up type code, with its single number wrapped in a
      // list.
      localDataRepository.saveRecentTransaction(
        TransactionType2.TOP_UP.code, ContactInfo(
          recipientName.get(),
          arrayOf(recipientNumber.get()).toMutableList()
        )
      )

      localDataRepository.saveMnoType(
        recipientNumber.get(),
        mnoType.value?.valueString
      )
    }

    override fun onFailure(errorCode: String?, errorMessage: String?) {
      // Only the message reaches observers; errorCode is dropped.
      messageBroadcaster.value = MessageEvent(MessageEventType.TOP_UP_FAILURE, errorMessage)
    }
  })
}
