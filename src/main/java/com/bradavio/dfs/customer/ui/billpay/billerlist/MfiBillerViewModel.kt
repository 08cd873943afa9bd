/*
 * Fetches the billers for one category, page by page, and fetches the detail of a chosen biller,
 * reporting progress, results and errors as MessageEvent values on messageEventSender.
 * getAllBillerList pages through the service using pageSize and nextPageIndex, and appends each
 * page to allBillerList, which observers then read. getBillDetail stores the chosen biller and its
 * detail in the shared BillPaymentData instance for the screens that follow. Both methods check
 * connectivity first and return before any service call when offline.
 */
package com.bradavio.dfs.customer.ui.billpay.billerlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.bill2.BillPaymentData
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.service.SharedPreferenceStore
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.BillDetailCallback
import com.bradavio.konapayment.sdk.callback.BillerListCallback
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.konapayment.sdk.map.client.model.responses.BillDetailResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerListResponse
import javax.inject.Inject

class MfiBillerViewModel @Inject
constructor(
        context: Application,
        firebaseRemoteConfig: FirebaseRemoteConfig,
        dfsServiceProvider: DfsApiService,
        private val preferenceRepository: SharedPreferenceStore
) : AndroidViewModel(context), LifecycleObserver {
    private val remoteConfig: FirebaseRemoteConfig = firebaseRemoteConfig
    private val dfsService: DfsApiService = dfsServiceProvider
    // Read once from remote config in init, so a later config change does not affect this
    // instance.
    private val pageSize: Int
    val allBillerList: MutableList<BillerData>
    // Holds the page to request next: 0 before the first page, then one more after each successful
    // page, and -1 once the service reports the last page.
    var nextPageIndex: Int = 0
    internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()

    // Joins DOCUMENT_BASE_URL from remote config with the path. Only the text after the first
    // "documents" is kept, so "/files/documents/a.pdf" becomes "/a.pdf" before joining.
    fun getAbsoluteUrl(relativeUrl: String): String {
        val rootUrl = remoteConfig.getString("DOCUMENT_BASE_URL")
        return if (relativeUrl.contains("documents")) {
            FormatUtils.getAbsoluteUrl(rootUrl, relativeUrl.substringAfter("documents"))
        } else {
            FormatUtils.getAbsoluteUrl(rootUrl, relativeUrl)
        }
    }

    // Must stay below the remoteConfig declaration, because property initializers and init blocks
    // run in the order they are written.
    init {
        this.pageSize = remoteConfig.getLong("BILLER_LIST_PAGE_SIZE").toInt()
        this.allBillerList = mutableListOf()
    }

    fun getBillDetail(fromTransferAmount: Boolean, billerData: BillerData) {
        val billPaymentData = BillPaymentData.instance

        // Offline, no scrim is shown and no request is made.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.setValue(MessageEvent(MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW))
            return
        }

        messageEventSender.value = MessageEvent(MessageEventType.SHOW_SCRIM_VIEW)

        dfsService.getBillDetail(billerData.id.toString(), preferenceRepository.getCurrentLanguage(), object : BillDetailCallback {
            override fun onSuccess(response: BillDetailResponse?) {
                // A null response is handled like a missing attribute list.
                response.let { billDetailResponse ->
                    if (billDetailResponse?.productAttributeResponses == null || billDetailResponse.productAttributeResponses.size == 0) {
                        messageEventSender.setValue(MessageEvent(MessageEventType.NO_ATTRIBUTE_FOUND))
                        messageEventSender.setValue(MessageEvent(MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE))
                    } else {
                        // Clearing first ensures that no value from an earlier bill payment
                        // survives alongside the new detail and biller.
                        billPaymentData.clearData()
                        billPaymentData.saveBillDetail(billDetailResponse)
                        billPaymentData.saveBillerData(billerData)
                        billPaymentData.isFromTransferAmount = fromTransferAmount

                        messageEventSender.setValue(MessageEvent(MessageEventType.BILL_PAY_ATTRIBUTES_RETRIEVED))
                    }
                }
            }

            override fun onFailure(errorCode: String, errorMessage: String) {
                // Unlike the empty-attribute case, the service's error text travels with the event
                // as its argument.
                messageEventSender.setValue(MessageEvent(MessageEventType.NO_ATTRIBUTE_FOUND, errorMessage))
                messageEventSender.setValue(MessageEvent(MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE))
            }
        })
    }

    // The parameter is copied into a nullable var of the same name so that the transfer-money
    // branch can drop the category filter.
    fun getAllBillerList(categoryCode: String, reset: Boolean, fromTransferMoney: Boolean) {
        var categoryCode: String? = categoryCode

        val productType: String
        // The offline event here is NO_INTERNET, which differs from the one getBillDetail sends.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        if (reset) {
            nextPageIndex = 0
        }

        // The full progress view appears only for the first page, so loading later pages does not
        // cover the list that is already shown.
        if (nextPageIndex == 0) {
            messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        }
        // Transfer-money billers are requested across all categories, and EMI billers only within
        // categoryCode.
        if (fromTransferMoney) {
            categoryCode = null
            productType = "TRANSFER_MONEY"
        } else {
            productType = "EMI"
        }

        dfsService.getAllBillerList(nextPageIndex, pageSize, categoryCode, null, null, productType, object : BillerListCallback {
            override fun onSuccess(response: BillerListResponse?) {
                // -1 marks that the last page has been loaded
                nextPageIndex = if (response != null && response.isLast) {
                    -1
                } else {
                    nextPageIndex + 1
                }

                if (response != null && response.getContent() != null && response.getContent().size > 0) {
                    // Adding at index size appends the new page after the earlier ones.
                    allBillerList.addAll(allBillerList.size, response.getContent())
                }

                messageEventSender.setValue(MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW))
                messageEventSender.setValue(MessageEvent(MessageEventType.BILL_RECEIPT_LIST_RETRIEVE_SUCCESS))
            }

            override fun onFailure(errorCode: String, errorMessage: String) {

                // nextPageIndex is not changed on failure, so the next call asks for the same page
                // again.
                messageEventSender.setValue(MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW))
                messageEventSender.setValue(MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE, errorMessage))
            }
        })
    }
}
