/*
 * Holds the DPS account chosen for redemption and asks the DFS API for its fee and commission
 * figures, reporting each stage to the UI through messageBroadcaster. A caller must set
 * dpsAccountData before calling getFeeCommission, because the account number is read at call time.
 * On success the response is stored in feeCommissionResponse before the success event is posted,
 * so an observer handling that event can read it. The terms text is read from Remote Config once,
 * when the view model is built.
 */
package com.bradavio.dfs.ui.dps.redeem

import android.app.Application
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
import com.bradavio.konapayment.sdk.callback.ProductFeeCommissionCallback
import com.bradavio.konapayment.sdk.map.client.model.DpsAccountData
import com.bradavio.konapayment.sdk.map.client.model.responses.ProductFeeCommissionResponse
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import javax.inject.Inject

class DpsRedeemViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: DfsApiService,
    preferenceRepository: UserPreferences,
    dfsRepository: KycRepository,
    localDataRepository: LocalDataRepository,
    dataProvider: KonaPaymentDataProvider,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) :
    AndroidViewModel(context) {

    var dpsAccountData: DpsAccountData? = null;
    var feeCommissionResponse: ProductFeeCommissionResponse? = null
    val dpsTermsAndCondition: String = firebaseRemoteConfig.getString("DPS_TERMS_AND_CONDITION");

    val messageBroadcaster: SingleLiveEvent<MessageEvent> = SingleLiveEvent()

    fun getFeeCommission() {
        // Without a connection only NO_INTERNET is posted, and neither the progress event nor the
        // request is sent.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        dfsServiceProvider.getpProductFeeCommissionWithBalance(
            dpsAccountData?.dpsNumber,
            object : ProductFeeCommissionCallback {
                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    messageBroadcaster.value =
                        MessageEvent(MessageEventType.GET_FEE_COMMISSION_BALANCE_FAILED, errorMessage)
                }

                // A null response is ignored: no event is posted and feeCommissionResponse keeps
                // any earlier value.
                override fun onSuccess(response: ProductFeeCommissionResponse?) {
                    response?.also {
                        feeCommissionResponse=it
                        messageBroadcaster.value =
                            MessageEvent(MessageEventType.GET_FEE_COMMISSION_BALANCE_SUCCESS)
                    }
                }
            })
    }

}
