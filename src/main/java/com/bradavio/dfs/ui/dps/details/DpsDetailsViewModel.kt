/*
 * Holds state for a DPS details screen and rejects a referred DPS through the DFS API service.
 * Every outcome is reported to the observing view as a MessageEvent on a single-shot live event.
 * rejectReferredDps first checks connectivity, then emits a progress event, and the callback later
 * emits either a failure event carrying the server message or a success event. The terms text is
 * read from Firebase Remote Config once, when the view model is built.
 */
package com.bradavio.dfs.ui.dps.details

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.repository.KycRepository
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.ReferRejectCallback
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData
import com.bradavio.konapayment.sdk.map.client.model.responses.ReferRejectResponse
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import javax.inject.Inject

class DpsDetailsViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: DfsApiService,
    preferenceRepository: UserPreferences,
    dfsRepository: KycRepository,
    localDataRepository: LocalDataRepository,
    dataProvider: KonaPaymentDataProvider, firebaseRemoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context) {
    /**
     * Single-shot events for the view: no-internet, show-progress, and reject success or failure.
     */
    val messageBroadcaster: SingleLiveEvent<MessageEvent> =
        SingleLiveEvent()
    private val remoteConfig: FirebaseRemoteConfig = firebaseRemoteConfig

    /**
     * This is a val read at construction, so later remote config fetches do not change it.
     */
    val dpsTermsAndCondition = remoteConfig.getString("DPS_TERMS_AND_CONDITION")

    /**
     * Starts as a fresh default DpsProductData; it is a var so the screen's product can replace
     * it.
     */
    var dpsProductData: DpsProductData = DpsProductData()

    init {
        // observable fields that are created but never kept
        ObservableField<String>()
        ObservableField<String>()
        ObservableField<String>()
    }

    fun rejectReferredDps(id: String) {
        // When offline, only NO_INTERNET is emitted and no request is sent.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.setValue(MessageEvent(MessageEventType.NO_INTERNET))
            return
        }

        // Progress is shown before the request, but neither callback below emits
        // HIDE_PROGRESS_VIEW.
        messageBroadcaster.setValue(MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW))
        dfsServiceProvider.rejectReferredDps(id, object : ReferRejectCallback {
            // errorCode is dropped; only the message, which may be null, reaches the view.
            override fun onFailure(errorCode: String?, message: String?) {
                messageBroadcaster.value =
                    MessageEvent(MessageEventType.REJECT_REFERRAL_DPS_FAILURE, message)
            }

            override fun onSuccess(referRejectResponse: ReferRejectResponse?) {
                messageBroadcaster.value =
                    MessageEvent(MessageEventType.REJECT_REFERRAL_DPS_SUCCESS)
            }

        })
    }

}
