/*
 * Fetches the user's own DPS accounts, and the fee and commission for a chosen account, through
 * DfsApiService, reporting progress and outcomes as MessageEvents on messageBroadcaster. The list
 * itself is published separately on myOwnDpsAccountList. The selected account and the latest fee
 * response are kept in plain fields that the activity sets and reads. The activity has to assign
 * dpsAccountData before calling getFeeCommission, since only the success event, not the data, is
 * broadcast.
 */
package com.bradavio.dfs.ui.dps.account

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.sdk.callback.FeeCommissionCallback
import com.bradavio.dfs.sdk.repository.KycRepository
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.DpsAccountListCallback
import com.bradavio.konapayment.sdk.map.client.model.DpsAccountData
import com.bradavio.konapayment.sdk.map.client.model.requests.FeeCommissionRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsAccountListResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider

import javax.inject.Inject

class DpsAccountViewModel @Inject
constructor(
    context: Application,
    dfsServiceProvider: DfsApiService,
    preferenceRepository: UserPreferences,
    konaPaymentDataProvider: KonaPaymentDataProvider,
    dfsRepository: KycRepository,
    localDataRepository: LocalDataRepository,
    dataProvider: KonaPaymentDataProvider,
    firebaseRemoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context) {

    private val dfsService = dfsServiceProvider
    private val paymentDataProvider = konaPaymentDataProvider

    // Carries one-off status events; the list and fee data travel in the fields below instead.
    val messageBroadcaster: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
    internal val myOwnDpsAccountList: MutableLiveData<List<DpsAccountData>> = MutableLiveData()
    var dpsAccountData: DpsAccountData? = null
    // Starts as an empty response and is replaced only when a fee request succeeds, so it keeps
    // the last successful result.
    var feeCommissiondData: FeeCommissionResponse =
        FeeCommissionResponse()

    fun getFeeCommission(accountNumber: String?, faceAmount: String) {
        val feeCommissionRequest = FeeCommissionRequest()
        // The fee is requested as a DPS EMI transaction, with the user's own mobile number as both
        // sender and destination.
        feeCommissionRequest.transactionType = TransactionType3.DPS_EMI.name
        feeCommissionRequest.depositAccNo = accountNumber
        feeCommissionRequest.mobileNo = paymentDataProvider.userBasicData.mobileNumber
        feeCommissionRequest.amount = faceAmount
        feeCommissionRequest.destinationMobileNo = paymentDataProvider.userBasicData.mobileNumber
        dfsService.getFeeCommissionBalance(feeCommissionRequest, object :
            FeeCommissionCallback {
            override fun onRetreiveNewBalanceSuccess(response: FeeCommissionResponse?) {
                feeCommissiondData = response!!
                // The response is stored before the event is posted, because setting a LiveData
                // value dispatches to active observers at once, and the observer reads
                // feeCommissiondData as soon as it receives the event.
                messageBroadcaster.value = MessageEvent(MessageEventType.GET_FEE_COMMISSION_BALANCE_SUCCESS)

            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadcaster.value = MessageEvent(MessageEventType.GET_FEE_COMMISSION_BALANCE_FAILED, errorMessage)

            }
        })
    }

    fun loadMyDpsAccount() {
        // Without a connection no request is made and no loading event is posted.
        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }
        messageBroadcaster.value = MessageEvent(MessageEventType.MY_DPS_LIST_LOADING)
        dfsService.getOwnDpsAccountList(object : DpsAccountListCallback {
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadcaster.value = MessageEvent(MessageEventType.MY_DPS_LIST_FAILURE, errorMessage)
            }

            override fun onSuccess(dpsAccountListResponse: DpsAccountListResponse?) {
                // The success event comes first, hiding the loading frame, and then the list is
                // published; a null response publishes null, which the screen treats as an empty
                // list.
                messageBroadcaster.value = MessageEvent(MessageEventType.MY_DPS_LIST_SUCCESS)
                myOwnDpsAccountList.value = dpsAccountListResponse?.content
            }
        })

    }
}
