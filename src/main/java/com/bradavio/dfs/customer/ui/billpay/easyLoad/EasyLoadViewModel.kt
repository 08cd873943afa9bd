/*
 * Holds the state for the biller search screen and starts its two network lookups.
 * getBillerListByQuery posts SHOW_PROGRESS_VIEW and queries the billers in the remote-config
 * category. On either outcome it posts HIDE_PROGRESS_VIEW and sets billerList. getBillDetail
 * checks connectivity, posts SHOW_PROGRESS_DIALOG and passes the response to a BillDetailHandler,
 * which fills the shared BillPaymentData and posts the next events on messageEventSender.
 */
package com.bradavio.dfs.customer.ui.billpay.easyLoad

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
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
import com.bradavio.konapayment.sdk.callback.BillerListCallback
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerListResponse

import javax.inject.Inject

class EasyLoadViewModel @Inject constructor(
        context: Application,
        private val firebaseRemoteConfig: FirebaseRemoteConfig,
        private val dfsServiceProvider: DfsApiService,
        private val preferenceRepository: SharedPreferenceStore
) :
        AndroidViewModel(context),
        LifecycleObserver {
    /**
     * Carries one-off UI commands to the activity. It is internal so that BillDetailHandler can
     * post to it.
     */
    internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
    val billerList: MutableLiveData<List<BillerData>> = MutableLiveData()
    /**
     * Read once when the view model is built, so later remote-config values are not seen by this
     * instance.
     */
    private val categoryKey = firebaseRemoteConfig.getString("EASYLOAD_APP_CATEGORY_IN")

    fun getAbsoluteUrl(relativeUrl: String): String {
        val baseUrl: String = firebaseRemoteConfig.getString("DOCUMENT_BASE_URL")
        // The match is case-sensitive and substringAfter cuts at the first occurrence, so
        // "/api/documents/a/b.pdf" becomes "/a/b.pdf". A path without "documents" is passed on
        // whole.
        return if (relativeUrl.contains("documents")) {
            val documentPath = relativeUrl.substringAfter("documents")
            FormatUtils.getAbsoluteUrl(baseUrl, documentPath)
        } else {
            FormatUtils.getAbsoluteUrl(baseUrl, relativeUrl)
        }
    }

    fun getBillDetail(billerData: BillerData) {
        val billPaymentData = BillPaymentData.instance
        // When offline, it returns before any progress event, so no scrim is shown and no handler
        // is created.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value = (MessageEvent(MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW))
            return
        }
        messageEventSender.value = (MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG))
        // The biller id is sent as a string together with the language stored in preferences.
        dfsServiceProvider.getBillDetail(billerData.id.toString(),
                preferenceRepository.getCurrentLanguage(),
                BillDetailHandler(billPaymentData, billerData, this))
    }

    fun getBillerListByQuery(query: String) {
        messageEventSender.value = (MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW))
        dfsServiceProvider.getBillerListByQuery(query, categoryKey,
                object : BillerListCallback {
                    override fun onFailure(code: String?, message: String?) {
                        messageEventSender.value = (MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW))
                        // The failure code and message are dropped and an empty list is set, so
                        // the screen shows the no-billers state rather than an error.
                        billerList.value = ArrayList()
                    }

                    override fun onSuccess(billerListResponse: BillerListResponse?) {
                        messageEventSender.value = (MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW))
                        // A null response or null content also becomes an empty list.
                        billerList.value = billerListResponse?.content ?: ArrayList()
                    }
                })
    }
}
