/*
 * Holds the DPO sale screen's state and calls DfsApiService to load one page of DPO entries,
 * validate a serial range, and sell either a range or a list of selected IDs. Every outcome goes
 * to messageBroadcaster as a MessageEvent, and loaded entries go to dpoList. The text for a
 * validation failure is left in errorMsgRefId for the observer to read. Both sell calls pass
 * agentMapUserId as it stands, which is an empty string unless the caller sets it.
 */
package com.bradavio.dfs.ui.list.dpo.sale

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.DpoListCallback
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.konapayment.sdk.map.client.model.DpoInfo
import com.bradavio.konapayment.sdk.map.client.model.responses.DpoListResponse
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class DpoSaleViewModel @Inject
constructor(context: Application, dfsServiceProvider: DfsApiService) : AndroidViewModel(context),
  LifecycleObserver {

  // message related
  val messageBroadcaster: MutableLiveData<MessageEvent> = MutableLiveData()
  // String resource ID of the last validation error. Each validateBatchInfo call resets it to 0,
  // so 0 means no error.
  var errorMsgRefId = 0
    private set

  // dpo related
  val dpoList: MutableLiveData<List<DpoInfo>> = MutableLiveData()
  // The page that loadDpoList requests. It starts at 0 and moves forward by one only after a full
  // page comes back.
  var dpoListPageIndex = initialPageIndex
  var agentMapUserId: String = ""

  private val dfsService: DfsApiService = dfsServiceProvider

  companion object {
    /**
     * Page size sent with every list request, converted to Long. Only the companion can change it.
     */
    var DPO_LIST_PAGE_SIZE = 100
      private set
    private var initialPageIndex = 0
  }

  // Runs when the lifecycle this observer is registered with reaches ON_CREATE, and can also be
  // called directly. The progress view is shown before the connection check.
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun loadDpoList() {
    messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)

    if (!DfsDisplayUtils.isConnectedToInternet()) {
      messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
      return
    }

    dfsService.getDpoList(dpoListPageIndex.toLong(), DPO_LIST_PAGE_SIZE.toLong(), object :
      DpoListCallback {
      // On failure, an empty list is posted so observers still receive a value. The error code and
      // message are dropped.
      override fun onFailure(errorCode: String, errorMessage: String) {
        messageBroadcaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
        dpoList.value = ArrayList()
      }

      override fun onSuccess(dpoListResponse: DpoListResponse?) {
        messageBroadcaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
        // a full page means more entries may follow on the next page
        if (dpoListResponse?.content?.size!! == DPO_LIST_PAGE_SIZE) {
          // For example, 100 entries at index 0 move the index to 1, while 40 entries leave it at
          // 0, so the next call asks for the same page again.
          dpoListPageIndex += 1
        }

        // The page replaces whatever dpoList held before; earlier pages are not kept.
        dpoList.value = dpoListResponse?.content
      }
    })
  }

  // Sends the start and end serials, with formatting cleared, but does not validate them, so
  // callers check the range with validateBatchInfo first. Unlike loadDpoList, the progress event
  // here is posted only after the connection check.
  fun sellDpoByBatch(dpoBatchInfo: DpoSerialRange) {
    if (!DfsDisplayUtils.isConnectedToInternet()) {
      messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
      return
    }
    messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)

    dfsService.sellDpoByRange(
      FormatUtils.clearFormatting(dpoBatchInfo.startSerialNo.get()),
      FormatUtils.clearFormatting(dpoBatchInfo.endSerialNo.get()), agentMapUserId,
      object : NoResultCallback {
        override fun onFailure(code: String, message: String) {
          // Only the message reaches the UI.
          messageBroadcaster.value = MessageEvent(MessageEventType.SELL_DPO_BATCH_FAILURE, message)
        }

        override fun onSuccess() {
          messageBroadcaster.value = MessageEvent(MessageEventType.SELL_DPO_BATCH_SUCCESS)
        }
      })
  }

  // Clears formatting and checks the start serial, then the end serial. It stops at the first
  // invalid one, and both cases use the same error text. It returns true only when both pass and
  // never compares start with end.
  fun validateBatchInfo(dpoBatchInfo: DpoSerialRange): Boolean {
    errorMsgRefId = 0
    val isStartSerialValid = InputValidator.isValidDpoSerial(
      FormatUtils.clearFormatting(
        dpoBatchInfo.startSerialNo.get()
      )
    )
    if (!isStartSerialValid) {
      // The ID is set before the event is posted, so the observer can read it while handling
      // SIMPLE_ERROR_MESSAGE.
      errorMsgRefId = R.string.validator_serial_dpo_invalid_text
      messageBroadcaster.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
      return false
    }

    val isEndSerialValid = InputValidator.isValidDpoSerial(
      FormatUtils.clearFormatting(
        dpoBatchInfo.endSerialNo.get()
      )
    )
    if (!isEndSerialValid) {
      errorMsgRefId = R.string.validator_serial_dpo_invalid_text
      messageBroadcaster.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
      return false
    }

    return true
  }

  // Sells the DPOs with the given IDs. Without a connection it posts
  // SHOW_NO_INTERNET_AVAILABLE_VIEW rather than the NO_INTERNET used elsewhere, and on failure
  // only errorMessage reaches the UI.
  fun sellSelectedDpos(selectedIds: List<String>) {
    if (!DfsDisplayUtils.isConnectedToInternet()) {
      messageBroadcaster.setValue(MessageEvent(MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW))
      return
    }

    messageBroadcaster.setValue(MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG))

    dfsService.sellDpo(selectedIds, agentMapUserId, object : NoResultCallback {
      override fun onFailure(errorCode: String, errorMessage: String) {
        messageBroadcaster.setValue(
          MessageEvent(MessageEventType.SELL_DPO_FAILURE, errorMessage))
      }

      override fun onSuccess() {
        messageBroadcaster.setValue(MessageEvent(MessageEventType.SELL_DPO_SUCCESS))
      }
    })
  }
}
