/*
 * Drives the paged KYC list screens. Each load method resets or keeps a shared page index, emits a
 * progress event and checks connectivity. It then asks KycRepository for one page of PAGE_SIZE
 * entries and reports the outcome as a sequence of MessageEvent values on messageBroadCaster. A
 * successful non-empty page replaces kycTrackingList and advances the index only when the page
 * came back full; an empty page steps the index back. Status updates and single-record fetches use
 * the same event pattern, and because events are set through LiveData.value, these calls and the
 * repository callbacks must run on the main thread.
 */
package com.bradavio.dfs.ui.kyc

import android.app.Application
import android.os.Handler
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bradavio.dfs.sdk.callback.KycListCallback
import com.bradavio.dfs.sdk.repository.KycRepository
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType.*
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.NoResultCallback
import com.bradavio.konapayment.sdk.map.client.model.DfsKycData
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsKycListInquiryResponse
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class KycListViewModel @Inject
constructor(
        private val appContext: Application,
        private val dfsRepository: KycRepository
) : AndroidViewModel(appContext) {

  // Index of the next page to request; starts at 0, is reset when resetIndex is true, and is moved
  // by the success handlers.
  private var pageIndex: Int = 0
  private var agentId: String? = null

  // Keeps the index actually sent even after a success handler moves pageIndex, e.g. request page
  // 2, get a full page, pageIndex becomes 3 but this stays 2.
  var requestedPageIndex: Int = 0
    private set

  val context: Application
    get() = appContext

  // Read/write view of pageIndex; the success handlers change the index through this property.
  var kycListPageIndex: Int
    get() = pageIndex
    set(pageIndex) {
      this.pageIndex = pageIndex
    }

  val searchText = ObservableField<String>()
  // Holds only the most recently loaded page; each successful non-empty load replaces it rather
  // than appending.
  internal var kycTrackingList: ArrayList<DfsKycData> = ArrayList()
  // Searched by findKycDataByTrackingNo and pruned after successful status changes; no method here
  // adds entries to it.
  internal val totalKycList: ArrayList<DfsKycData> = ArrayList()

  // Single channel for every UI signal; consecutive values set here each reach active observers,
  // since setValue dispatches synchronously.
  internal val messageBroadCaster = MutableLiveData<MessageEvent>()

  fun setAgentId(agentId: String?) {
    this.agentId = agentId
  }

  // Removes every entry with a matching tracking number, using the iterator so removal during
  // traversal does not throw ConcurrentModificationException; a null argument matches entries
  // whose number is null.
  fun deleteKycDataByTrackingNo(kycTrackingNumber: String?) {
    val iterator = totalKycList.iterator()
    while (iterator.hasNext()) {
      if (iterator.next().kycTrackingNo == kycTrackingNumber) {
        iterator.remove()
      }
    }
  }

  // Returns the first match, or null when none matches.
  fun findKycDataByTrackingNo(kycTrackingNumber: String?): DfsKycData? {
    return totalKycList.find { it.kycTrackingNo == kycTrackingNumber }
  }

  // Loads one page of the user's own pending KYC records; resetIndex true starts from page 0,
  // otherwise it continues from the index left by the previous success.
  fun getOwnPendingKycList(resetIndex: Boolean) {
    if (resetIndex) {
      pageIndex = 0
    }

    messageBroadCaster.value = MessageEvent(SHOW_PROGRESS_VIEW)
    // With no connection, NO_INTERNET is posted 500 ms later on a Handler bound to the calling
    // thread's Looper, and no request is made.
    if (!DfsDisplayUtils.isConnectedToInternet()) {
      Handler().postDelayed({ messageBroadCaster.value = MessageEvent(NO_INTERNET) }, 500)
      return
    }

    requestedPageIndex = pageIndex
    dfsRepository.getOwnPendingKycList(pageIndex, PAGE_SIZE, object : KycListCallback {
      // Hides progress, shows the generic update-failed message, then marks that there is nothing
      // to display, in that order.
      override fun onFailure(errorCode: String?, errorMessage: String?) {
        messageBroadCaster.value = MessageEvent(HIDE_PROGRESS_VIEW)
        messageBroadCaster.value = MessageEvent(SIMPLE_ERROR_MESSAGE,
                context.getString(R.string.kyc_list_update_failed))
        messageBroadCaster.value = MessageEvent(DISPLAYABLE_DATA_NOT_PRESENT)
      }

      override fun onInquirySuccess(response: DfsKycListInquiryResponse?) {
        messageBroadCaster.value = MessageEvent(HIDE_PROGRESS_VIEW)
        // True when the response or its content is null or the content is empty, since != false
        // treats null as not-false.
        if (response?.content?.isEmpty() != false) {
          // Steps back one page but never below 0, e.g. 3 becomes 2 while 0 stays 0.
          if (kycListPageIndex > 0) {
            kycListPageIndex--
          }
          messageBroadCaster.value = MessageEvent(DISPLAYABLE_DATA_NOT_PRESENT)
        } else {
          // Advances only for a full page: 20 items at index 2 moves it to 3, while 7 items leaves
          // it at 2, so the same page is requested again next time.
          if (response?.content?.size!! == KYC_LIST_PAGE_SIZE) {
            kycListPageIndex++
          }
          // The cast requires the repository to return an ArrayList; any other List type throws
          // ClassCastException.
          kycTrackingList = response?.content as ArrayList<DfsKycData>
          messageBroadCaster.value = MessageEvent(DATA_UPDATED)
          messageBroadCaster.value = MessageEvent(DISPLAYABLE_DATA_PRESENT)
        }
      }
    })
  }

  // Same flow as getOwnPendingKycList, but fetches the records collected by agentId, which is set
  // through setAgentId and passed on even when null.
  fun loadCollectedKycTrackingData(resetIndex: Boolean) {
    if (resetIndex) {
      pageIndex = 0
    }

    messageBroadCaster.value = MessageEvent(SHOW_PROGRESS_VIEW)
    if (!DfsDisplayUtils.isConnectedToInternet()) {
      Handler().postDelayed({ messageBroadCaster.value = MessageEvent(NO_INTERNET) }, 500)
      return
    }

    requestedPageIndex = pageIndex
    dfsRepository.getKycCollectedListByAgent(agentId, pageIndex, PAGE_SIZE, object : KycListCallback {
      override fun onFailure(errorCode: String?, errorMessage: String?) {
        messageBroadCaster.value = MessageEvent(HIDE_PROGRESS_VIEW)
        messageBroadCaster.value = MessageEvent(SIMPLE_ERROR_MESSAGE,
                context.getString(R.string.kyc_list_update_failed))
        messageBroadCaster.value = MessageEvent(DISPLAYABLE_DATA_NOT_PRESENT)
      }

      override fun onInquirySuccess(response: DfsKycListInquiryResponse?) {
        messageBroadCaster.value = MessageEvent(HIDE_PROGRESS_VIEW)
        if (response?.content?.isEmpty() != false) {
          if (kycListPageIndex > 0) {
            kycListPageIndex--
          }
          messageBroadCaster.value = MessageEvent(DISPLAYABLE_DATA_NOT_PRESENT)
        } else {
          if (response?.content?.size!! == KYC_LIST_PAGE_SIZE) {
            kycListPageIndex++
          }
          kycTrackingList = response?.content as ArrayList<DfsKycData>
          messageBroadCaster.value = MessageEvent(DATA_UPDATED)
          messageBroadCaster.value = MessageEvent(DISPLAYABLE_DATA_PRESENT)
        }
      }
    })
  }

  // Fetches one pending record and reports the first content item as KYC_FETCH_SUCCESS; failure or
  // empty content yields KYC_FETCH_FAILURE carrying the tracking number.
  fun loadPendingKycDataByKycTrackingNo(kycTrackingNumber: String) {
    messageBroadCaster.value = MessageEvent(SHOW_PROGRESS_VIEW)
    if (!DfsDisplayUtils.isConnectedToInternet()) {
      Handler().postDelayed({ messageBroadCaster.value = MessageEvent(NO_INTERNET) }, 500)
      return
    }

    dfsRepository.getPendingKycDataByKycTrackingNo(kycTrackingNumber, object : KycListCallback {
      override fun onFailure(errorCode: String?, errorMessage: String?) {
        messageBroadCaster.value = MessageEvent(KYC_FETCH_FAILURE, kycTrackingNumber)
      }

      override fun onInquirySuccess(response: DfsKycListInquiryResponse?) {
        // With a null response, nothing is emitted.
        response?.let {
          if (it.content?.isNotEmpty() == true) {
            messageBroadCaster.value = MessageEvent(HIDE_PROGRESS_VIEW)
            val data = it.content[0]
            messageBroadCaster.value = MessageEvent(KYC_FETCH_SUCCESS, data)
          } else {
            messageBroadCaster.value = MessageEvent(KYC_FETCH_FAILURE, kycTrackingNumber)
          }
        }
      }
    })
  }

  // Same paging flow as the other list loads, against the agent's pending list.
  fun loadPendingKycTrackingData(resetIndex: Boolean) {
    if (resetIndex) {
      pageIndex = 0
    }

    messageBroadCaster.value = MessageEvent(SHOW_PROGRESS_VIEW)
    if (!DfsDisplayUtils.isConnectedToInternet()) {
      Handler().postDelayed({ messageBroadCaster.value = MessageEvent(NO_INTERNET) }, 500)
      return
    }

    requestedPageIndex = pageIndex
    dfsRepository.getKycPendingListByAgent(agentId, pageIndex, PAGE_SIZE, object : KycListCallback {
      override fun onFailure(errorCode: String?, errorMessage: String?) {
        messageBroadCaster.value = MessageEvent(HIDE_PROGRESS_VIEW)
        messageBroadCaster.value = MessageEvent(SIMPLE_ERROR_MESSAGE,
                context.getString(R.string.kyc_list_update_failed))
        messageBroadCaster.value = MessageEvent(DISPLAYABLE_DATA_NOT_PRESENT)
      }

      override fun onInquirySuccess(response: DfsKycListInquiryResponse?) {
        messageBroadCaster.value = MessageEvent(HIDE_PROGRESS_VIEW)
        if (response?.content?.isEmpty() != false) {
          if (kycListPageIndex > 0) {
            kycListPageIndex--
          }
          messageBroadCaster.value = MessageEvent(DISPLAYABLE_DATA_NOT_PRESENT)
        } else {
          if (response?.content?.size!! == KYC_LIST_PAGE_SIZE) {
            kycListPageIndex++
          }
          kycTrackingList = response?.content as ArrayList<DfsKycData>
          messageBroadCaster.value = MessageEvent(DATA_UPDATED)
          messageBroadCaster.value = MessageEvent(DISPLAYABLE_DATA_PRESENT)
        }
      }
    })
  }

  // On success, observers get KYC_RECEIVE_SUCCESS before the record is removed from totalKycList,
  // so the record is still present while that event is handled.
  fun receiveKyc(kycTrackingNumber: String) {
    messageBroadCaster.value = MessageEvent(KYC_RECEIVE_PROGRESS)
    dfsRepository.updateKycStatusAsReceived(kycTrackingNumber, object : NoResultCallback {
      override fun onFailure(errorCode: String?, errorMessage: String?) {
        messageBroadCaster.value = MessageEvent(KYC_RECEIVE_FAILURE)
        messageBroadCaster.value = MessageEvent(SIMPLE_ERROR_MESSAGE,
                context.getString(R.string.kyc_status_updating_failed))
      }

      override fun onSuccess() {
        messageBroadCaster.value = MessageEvent(KYC_RECEIVE_SUCCESS, kycTrackingNumber)
        deleteKycDataByTrackingNo(kycTrackingNumber)
      }
    })
  }

  // With shouldDelete true, the default, the record is removed from totalKycList after
  // KYC_REVERT_SUCCESS; with false it stays and only ACTION_REVERSION_SUCCESS is sent.
  fun rejectKyc(kycTrackingNumber: String, shouldDelete: Boolean = true) {
    messageBroadCaster.value = MessageEvent(KYC_REVERT_PROGRESS)
    dfsRepository.updateKycStatusAsDSORejected(kycTrackingNumber, object : NoResultCallback {
      override fun onFailure(errorCode: String?, errorMessage: String?) {
        messageBroadCaster.value = MessageEvent(KYC_REVERT_FAILURE)
        messageBroadCaster.value = MessageEvent(SIMPLE_ERROR_MESSAGE,
                context.getString(R.string.kyc_status_updating_failed))
      }

      override fun onSuccess() {
        if (shouldDelete) {
          messageBroadCaster.value = MessageEvent(KYC_REVERT_SUCCESS, kycTrackingNumber)
          deleteKycDataByTrackingNo(kycTrackingNumber)
        } else {
          messageBroadCaster.value = MessageEvent(ACTION_REVERSION_SUCCESS)
        }
      }
    })
  }

  companion object {
    /**
     * Items requested per page; a page of exactly this size is treated as a sign that more may
     * follow.
     */
    private const val PAGE_SIZE = 20
    /**
     * Public read-only view of the private page size.
     */
    val KYC_LIST_PAGE_SIZE get() = PAGE_SIZE
  }

}
