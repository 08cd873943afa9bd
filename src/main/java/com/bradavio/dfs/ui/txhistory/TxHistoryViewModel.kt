/*
 * View model for transaction history that fetches transaction logs or the balance through
 * DfsApiService and reports results to the UI. Log lists go out through txLogData. Screen state
 * flows as MessageEvent values on messageBroadcaster and through the hasTxHistoryData flag for
 * data binding. Both log loaders follow one pattern: show progress, stop with NO_INTERNET when
 * offline, then let the callback set the flag and emit events before hiding progress.
 */
package com.bradavio.dfs.ui.txhistory

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.BalanceCallback
import com.bradavio.konapayment.sdk.callback.DfsTransactionLogInquiryCallback
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsTransactionLogInquiryResponse

import javax.inject.Inject

class TxHistoryViewModel @Inject constructor(context: Application, private val dfsServiceProvider : DfsApiService) :
   AndroidViewModel(context) {

  val balance = ObservableField<String>("#####")

  /**
   * The flag starts true and is set false when the device is offline, the load fails or the result
   * is empty.
   */
  val hasTxHistoryData = ObservableBoolean(true)

  internal val txLogData = SingleLiveEvent<List<DfsTransactionLog>>()

  /**
   * Each assignment replaces the value. Active observers see every event in sequence, while
   * inactive ones receive only the latest.
   */
  internal val messageBroadcaster = MutableLiveData<MessageEvent>()

  /**
   * Load DSO tx data.

   * @param categories the tx operation categories
   */
  fun loadDsoTxLogData(categories: ArrayList<String>) {
    messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)

    if (!DfsDisplayUtils.isConnectedToInternet()) {
      hasTxHistoryData.set(false)
      messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
      return
    }

    dfsServiceProvider.getDsoTransactionHistory(
      categories,
      object : DfsTransactionLogInquiryCallback {
        // On failure the flag is cleared and three events go out in order: hide progress, the
        // error message, then no data. errorCode is not forwarded.
        override fun onFailure(errorCode: String?, errorMessage: String?) {
          hasTxHistoryData.set(false)
          messageBroadcaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
          messageBroadcaster.value =
            MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE, errorMessage)
          messageBroadcaster.value =
            MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
        }

        override fun onInquirySuccess(response: DfsTransactionLogInquiryResponse?) {
          txLogData.value = response?.content

          // If the response or its content is null, size is null and null == 0 is false, so the
          // else branch runs and reports data as present. Only a non-null empty list counts as no
          // data.
          if (txLogData.value?.size == 0) {
            hasTxHistoryData.set(false)
            messageBroadcaster.value =
              MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
          } else {
            hasTxHistoryData.set(true)
            messageBroadcaster.value =
              MessageEvent(MessageEventType.DISPLAYABLE_DATA_PRESENT)
          }

          // On both branches, progress is hidden last, after the data state event.
          messageBroadcaster.value =
            MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
        }
      })
  }

  /**
   * Load tx data.

   * @param categories the tx operation categories
   */
  fun loadTxLogData(categories: ArrayList<String>) {
    messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)

    if (!DfsDisplayUtils.isConnectedToInternet()) {
      hasTxHistoryData.set(false)
      messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
      return
    }

    // This follows the same flow as loadDsoTxLogData but calls getTransactionHistory, passing an
    // empty string and 0 along with the categories.
    dfsServiceProvider.getTransactionHistory(
      "",
      0,
      categories,
      object : DfsTransactionLogInquiryCallback {
        override fun onFailure(errorCode: String?, errorMessage: String?) {
          hasTxHistoryData.set(false)
          messageBroadcaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
          messageBroadcaster.value =
            MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE, errorMessage)
          messageBroadcaster.value =
            MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
        }

        override fun onInquirySuccess(response: DfsTransactionLogInquiryResponse?) {
          txLogData.value = response?.content

          // The same null rule applies here: a null content list falls through to
          // DISPLAYABLE_DATA_PRESENT.
          if (txLogData.value?.size == 0) {
            messageBroadcaster.value =
              MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
            hasTxHistoryData.set(false)
          } else {
            hasTxHistoryData.set(true)
            messageBroadcaster.value =
              MessageEvent(MessageEventType.DISPLAYABLE_DATA_PRESENT)
          }

          messageBroadcaster.value =
            MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
        }
      })
  }

  /**
   * Emits BALANCE_INQUIRY_SUCCESS with the available balance, or BALANCE_INQUIRY_FAILURE. It sends
   * no progress events and makes no connectivity check.
   */
  fun updateBalance() {
    dfsServiceProvider.getBalance(object : BalanceCallback {
      override fun onSuccess(balanceInfo: BalanceInfo?) {
        // A null balanceInfo or a null available balance emits nothing, so observers get neither
        // success nor failure.
        if (balanceInfo?.availableBalance != null) {
          messageBroadcaster.value =
            MessageEvent(MessageEventType.BALANCE_INQUIRY_SUCCESS, balanceInfo.availableBalance)
        }
      }

      override fun onFailure(errorCode: String?, errorMessage: String?) {
        messageBroadcaster.value = MessageEvent(MessageEventType.BALANCE_INQUIRY_FAILURE)
      }
    })
  }
}
