/*
 * Loads bill receipts one page at a time and appends them to billReceiptList. It reports progress,
 * connectivity, success and failure to observers through messageEventSender. Each call to
 * getAllBillReceipt requests the page at nextPageIndex with a page size of 500. On success it
 * either advances that index or sets it to -1 once the last page has been fetched. Observers read
 * billReceiptList after a success event; this view model only ever appends to it.
 */
package com.bradavio.dfs.customer.ui.billpay.receipt

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.service.SharedPreferenceStore
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.BillerReceiptListCallback
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerReceiptListResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerReceiptListResponse.BillReceiptData
import javax.inject.Inject

class BillReceiptListViewModel @Inject constructor(
        context: Application,
        private val remoteConfig: FirebaseRemoteConfig,
        private val dfsService: DfsApiService,
        localDataRepository: LocalDataRepository,
        preferenceRepository: SharedPreferenceStore
) : AndroidViewModel(context), LifecycleObserver {

    internal val messageEventSender = SingleLiveEvent<MessageEvent>()

    /**
     * Zero-based index of the page to request next; -1 means the last reported page has already
     * been received.
     */
    var nextPageIndex = 0
    val billReceiptList : MutableList<BillReceiptData> = arrayListOf()

    /**
     * Passing showProgress as false skips the progress event, for example when loading a further
     * page beneath rows already shown.
     */
    fun getAllBillReceipt(query: String?, productType: String, showProgress: Boolean = true) {
        if (showProgress) {
            messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        }

        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }


        // Requests 500 receipts per page, filtered by query and productType, at the current
        // nextPageIndex.
        dfsService.getBillReceiptList(query, nextPageIndex, 500,  productType,object : BillerReceiptListCallback {
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                messageEventSender.value = MessageEvent(MessageEventType.BILL_RECEIPT_LIST_RETRIEVE_FAILURE, errorMessage)
            }

            override fun onSuccess(response: BillerReceiptListResponse?) {
                // Holds the zero-based index of the last page. It stays 0 when totalPages is
                // absent, so the index then goes straight to -1.
                var runningPage = 0
                response?.totalPages?.let {
                    runningPage = it - 1
                }

                // Example with totalPages 3, where the last index is 2: after page 0, 2 > 0 gives
                // 1; after page 1 it gives 2; after page 2, 2 > 2 fails and the index becomes -1.
                if (runningPage > nextPageIndex) {
                    nextPageIndex++
                } else {
                    nextPageIndex = -1
                }
                messageEventSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                // A null or empty content list is reported as a failure with an empty message,
                // even though the call itself succeeded.
                if (response?.content != null && response.content.isNotEmpty()) {
                    billReceiptList.addAll(billReceiptList.size, response.content)
                    messageEventSender.value = MessageEvent(MessageEventType.BILL_RECEIPT_LIST_RETRIEVE_SUCCESS)
                } else {
                    messageEventSender.value = MessageEvent(MessageEventType.BILL_RECEIPT_LIST_RETRIEVE_FAILURE, "")
                }
            }
        })
    }

    /**
     * Reads the document base URL from remote config; rows use it to build merchant logo URLs.
     */
    fun getBaseUrl(): String = remoteConfig.getString("DOCUMENT_BASE_URL")
}
