/*
 * Fetches the details of one bill receipt and turns its additional fields into AdditionalField
 * entries for display. getReceiptDetails shows progress, checks connectivity, then asks the
 * service for the receipt by id and reference. On success it rebuilds additionalDatalist before
 * posting the success event that carries the raw response, so observers can read the list as soon
 * as they see that event. It also exposes the document base URL from remote config and the user's
 * formatted mobile number.
 */
package com.bradavio.dfs.customer.ui.billpay.receipt

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.model.AdditionalField
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.service.SharedPreferenceStore
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.BillReceiptCallback
import com.bradavio.konapayment.sdk.map.client.model.responses.BillReceiptResponse
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import javax.inject.Inject

class BillReceiptViewModel @Inject constructor(
    context: Application,
    private val remoteConfig: FirebaseRemoteConfig,
    private val dfsService: DfsApiService,
    localDataRepository: LocalDataRepository,
    private val konaPaymentDataProvider: KonaPaymentDataProvider,
    preferenceRepository: SharedPreferenceStore
) : AndroidViewModel(context), LifecycleObserver {

    internal val messageEventSender = SingleLiveEvent<MessageEvent>()
    /**
     * Replaced with a new list on each successful fetch; it stays empty until the first one.
     */
    var additionalDatalist: List<AdditionalField> = arrayListOf()

    /**
     * Each map entry becomes one field, for example "Meter" to "123" gives
     * AdditionalField("Meter", "123"), in the map's iteration order. A null response or missing
     * additionalFields yields an empty list. A key or value that is not a String makes the cast
     * throw.
     */
    private fun buildAdditionalDataList(response: BillReceiptResponse?): List<AdditionalField> {

        val additionalDataList = arrayListOf<AdditionalField>()
        response?.additionalFields?.let {
            for (map: Map.Entry<*, *> in it) {
                additionalDataList.add(AdditionalField(map.key as String, map.value as String))
            }
        }
        return additionalDataList
    }

    fun getBaseUrl(): String = remoteConfig.getString("DOCUMENT_BASE_URL")
    /**
     * The raw number comes from the payment data provider's user data and is formatted for
     * display.
     */
    fun getMobileNumber(): String = FormatUtils.getFormattedMobileNumber(konaPaymentDataProvider.userBasicData.mobileNumber)
    fun getReceiptDetails(receiptId: Long?, receiptRef: String?) {
        // Progress is shown before the connectivity check, so the offline path posts NO_INTERNET
        // after the progress event.
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        dfsService.getSpecificBillReceipt(receiptId, receiptRef, object : BillReceiptCallback {
            // A failure leaves additionalDatalist as it was after the last success.
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.value =
                        MessageEvent(MessageEventType.RECEIPT_DETAILS_RETRIEVE_FAILURE, errorMessage)
            }

            override fun onSuccess(response: BillReceiptResponse?) {
                additionalDatalist = buildAdditionalDataList(response)
                messageEventSender.value =
                        MessageEvent(MessageEventType.RECEIPT_DETAILS_RETRIEVE_SUCCESS, response)
            }
        })
    }
}
