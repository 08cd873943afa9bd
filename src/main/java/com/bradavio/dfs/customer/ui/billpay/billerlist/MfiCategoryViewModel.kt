/*
 * Loads the EMI biller categories and publishes them through categoryList, sending progress and
 * error signals on messageEventSender. Each loadCategoryList call checks connectivity, shows
 * progress, and asks the service for the "EMI" categories. Both callbacks hide progress first and
 * then publish a list. A failure publishes an empty list, so the observing screen falls back to
 * its empty header.
 */
package com.bradavio.dfs.customer.ui.billpay.billerlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.service.SharedPreferenceStore
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.BillerCategoryListCallback
import com.bradavio.konapayment.sdk.map.client.model.BillerCategoryData
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerCategoryListResponse
import javax.inject.Inject

class MfiCategoryViewModel @Inject
constructor(
        context: Application,
        firebaseRemoteConfig: FirebaseRemoteConfig,
        dfsServiceProvider: DfsApiService,
        preferenceRepository: SharedPreferenceStore
) : AndroidViewModel(context), LifecycleObserver {
    private val remoteConfig: FirebaseRemoteConfig = firebaseRemoteConfig
    private val dfsService: DfsApiService = dfsServiceProvider
    val categoryList: MutableLiveData<List<BillerCategoryData>> = MutableLiveData()
    internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()

    // The getter reads remote config on every access, so each adapter gets the current value.
    val absoluteUrl: String
        get() = remoteConfig.getString("DOCUMENT_BASE_URL")

    fun loadCategoryList() {
        // Offline, only NO_INTERNET is sent and categoryList keeps its previous value.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.setValue(MessageEvent(MessageEventType.NO_INTERNET))
            return
        }

        messageEventSender.setValue(MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW))

        this.dfsService.getBillerCategoryList("EMI",
                object : BillerCategoryListCallback {
                    override fun onSuccess(response: BillerCategoryListResponse?) {
                        messageEventSender.setValue(MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW))
                        // A null response or null content publishes an empty list.
                        categoryList.value = response?.content ?: ArrayList()
                    }

                    override fun onFailure(errorCode: String, errorMessage: String) {
                        messageEventSender
                                .setValue(MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW))
                        messageEventSender
                                .setValue(MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE, errorMessage))

                        // An empty list, along with the error message, tells the screen to show
                        // its empty header.
                        categoryList.value = ArrayList()
                    }
                })
    }
}
