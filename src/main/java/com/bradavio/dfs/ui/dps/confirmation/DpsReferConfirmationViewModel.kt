/*
 * Sends a DPS referral for the product in dpsProductData to the number typed into recipientNumber,
 * and reports each step through messageBroadcaster. The screen fills both fields before calling
 * referDps, which checks connectivity, posts a progress event, builds the request and hands it to
 * DfsApiService. The callback maps success to REFERRAL_DPS_SUCCESS and failure to
 * REFERRAL_DPS_FAILURE with the server message.
 */
package com.bradavio.dfs.ui.dps.confirmation

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.clearFormatting
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.sdk.repository.KycRepository
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.DpsReferCallback
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import com.bradavio.konapayment.sdk.enums.UserType
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData
import com.bradavio.konapayment.sdk.map.client.model.requests.DpsReferRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsReferResponse

import javax.inject.Inject

class DpsReferConfirmationViewModel @Inject constructor(context: Application,
                                                        private var dfsServiceProvider: DfsApiService,
                                                        preferenceRepository: UserPreferences,
                                                        dfsRepository: KycRepository,
                                                        localDataRepository: LocalDataRepository,
                                                        dataProvider: KonaPaymentDataProvider,
                                                        firebaseRemoteConfig: FirebaseRemoteConfig) : AndroidViewModel(context) {

    /**
     * Written through value, which LiveData accepts only on the main thread, so referDps and its
     * callbacks are expected to run there.
     */
    val messageBroadcaster = MutableLiveData<MessageEvent>()
    /**
     * Only productId is read from it, so the screen must replace this empty default before
     * referDps or the request carries the default id.
     */
    var dpsProductData: DpsProductData = DpsProductData()
    val recipientNumber = ObservableField<String>()

    fun referDps() {

        // Returns before the progress event is posted, so a NO_INTERNET result never leaves a
        // progress view open.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)

        val dpsReferRequest = DpsReferRequest()

        dpsReferRequest.productId = dpsProductData.productId

        dpsReferRequest.referredAccountNo = (recipientNumber.get()).clearFormatting()

        // A null flavor name becomes an empty string and falls into the agent branch; only a name
        // equal to Flavors.FLAVOR_CUSTOMER, ignoring case, marks the referrer as CU.
        val userType = DfsApplication.AppHolder.getInstance().flavorName ?: ""
        if (userType.equals(Flavors.FLAVOR_CUSTOMER, true)) {
            dpsReferRequest.referrerUserType = UserType.CU.name
        }
        else {
            dpsReferRequest.referrerUserType = UserType.AG.name
        }
        dfsServiceProvider.referDps(dpsReferRequest, object : DpsReferCallback {
            override fun onSuccess(response: DpsReferResponse?) {
                messageBroadcaster.value = MessageEvent(MessageEventType.REFERRAL_DPS_SUCCESS)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                // errorCode is dropped; only the message reaches the observer.
                messageBroadcaster.value = MessageEvent(MessageEventType.REFERRAL_DPS_FAILURE, errorMessage)
            }
        })
    }
}
