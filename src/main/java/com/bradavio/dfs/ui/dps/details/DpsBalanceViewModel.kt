/*
 * Fetches the DPS account's balance and its fee and commission, and reports each result through
 * messageBroadcaster as a MessageEvent. The caller sets dpsAccountData first, then calls
 * getFeeCommission or updateBalance, and listens for the matching event type. updateBalance
 * records its start time and, on every outcome, sets delayedTime so the screen can keep its
 * progress view up for at least AppConstants.BALANCE_INQUIRY_PROGRESS_TIME_SPAN. A successful fee
 * response is stored in feeCommissiondData before its success event is posted.
 */
package com.bradavio.dfs.ui.dps.details

import android.app.Application

import androidx.lifecycle.AndroidViewModel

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
import com.bradavio.dfs.util.AppConstants
import com.bradavio.konapayment.sdk.callback.ProductFeeCommissionCallback
import com.bradavio.konapayment.sdk.map.client.model.DpsAccountData
import com.bradavio.konapayment.sdk.map.client.model.requests.FeeCommissionRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.ProductFeeCommissionResponse
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider

import javax.inject.Inject

class DpsBalanceViewModel @Inject constructor(
        context: Application,
        private val dfsServiceProvider: DfsApiService,
        private val konaPaymentDataProvider: KonaPaymentDataProvider,
        preferenceRepository: UserPreferences,
        dfsRepository: KycRepository,
        localDataRepository: LocalDataRepository,
        dataProvider: KonaPaymentDataProvider,
        firebaseRemoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context) {

    /**
     * Both requests report here; the event type tells the observer which request finished and
     * whether it succeeded.
     */
    val messageBroadcaster = SingleLiveEvent<MessageEvent>()
    /**
     * While null, updateBalance posts BALANCE_INQUIRY_FAILURE without calling the service.
     */
    var dpsAccountData : DpsAccountData? = null
    /**
     * Starts as an empty response so readers never see null before the first successful fee call.
     */
    var feeCommissiondData: FeeCommissionResponse = FeeCommissionResponse()
    /**
     * Milliseconds the UI should still wait; reset to 0 when updateBalance starts and set once its
     * outcome arrives.
     */
    private var delayedTime: Long = 0L

    /**
     * Meaningful after a BALANCE_INQUIRY_SUCCESS or BALANCE_INQUIRY_FAILURE event; during the
     * request it is the 0 set by the reset.
     */
    fun getDelayedTime() = delayedTime

    // Remaining part of the minimum time the balance inquiry progress stays visible
    private fun updateDelayedTime(startTime: Long) {
        val loadingTime = System.currentTimeMillis() - startTime
        // If the span were 2000 ms and the call took 700 ms, this gives 1300; a 2500 ms call gives
        // -500, which the next line clamps to 0.
        val calculatedTime = AppConstants.BALANCE_INQUIRY_PROGRESS_TIME_SPAN - loadingTime
        delayedTime = if (calculatedTime > 0) calculatedTime else 0L
    }

    /**
     * Requests the fee and commission for a DPS_EMI payment of the account's face amount, using
     * the user's own mobile number as both sender and destination.
     */
    fun getFeeCommission() {
        val req = FeeCommissionRequest()
        req.transactionType = TransactionType3.DPS_EMI.name
        req.depositAccNo = dpsAccountData?.dpsNumber
        req.mobileNo = konaPaymentDataProvider.userBasicData.mobileNumber
        req.destinationMobileNo = konaPaymentDataProvider.userBasicData.mobileNumber
        req.amount = dpsAccountData?.faceAmount.toString()
        dfsServiceProvider.getFeeCommissionBalance(req, object : FeeCommissionCallback {
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                // Only the message is forwarded; errorCode is dropped.
                messageBroadcaster.value = MessageEvent(MessageEventType.GET_FEE_COMMISSION_BALANCE_FAILED, errorMessage)
            }

            override fun onRetreiveNewBalanceSuccess(feeCommissionResponse: FeeCommissionResponse?) {
                // Stored before the event is posted so an observer handling the success can read
                // feeCommissiondData right away.
                feeCommissiondData = feeCommissionResponse!!
                messageBroadcaster.value = MessageEvent(MessageEventType.GET_FEE_COMMISSION_BALANCE_SUCCESS)
            }
        })
    }

    fun updateBalance() {
        // Reset first so a read during this request does not return the previous inquiry's value.
        delayedTime = 0L
        val startTime = System.currentTimeMillis()
        dpsAccountData?.let {
            if (it.dpsNumber != null) {
                // Progress is announced only when a request is actually made; the missing-number
                // and null-account paths go straight to failure.
                messageBroadcaster.value = MessageEvent(MessageEventType.BALANCE_INQUIRY_PROGRESS)
                dfsServiceProvider.getpProductFeeCommissionWithBalance(it.dpsNumber, object : ProductFeeCommissionCallback {
                    override fun onFailure(errorCode: String?, errorMessage: String?) {
                        // Every outcome calls updateDelayedTime before posting its event, so the
                        // observer reads a current delay.
                        updateDelayedTime(startTime)
                        messageBroadcaster.value = MessageEvent(MessageEventType.BALANCE_INQUIRY_FAILURE)
                    }

                    override fun onSuccess(feeCommissionResponse: ProductFeeCommissionResponse?) {
                        updateDelayedTime(startTime)
                        // A success with no response or no totalAmount is reported as a failure.
                        feeCommissionResponse?.totalAmount?.let {
                            messageBroadcaster.value = MessageEvent(MessageEventType.BALANCE_INQUIRY_SUCCESS, it)
                        } ?: run {
                            messageBroadcaster.value = MessageEvent(MessageEventType.BALANCE_INQUIRY_FAILURE)
                        }
                    }
                })
            } else {
                updateDelayedTime(startTime)
                messageBroadcaster.value = MessageEvent(MessageEventType.BALANCE_INQUIRY_FAILURE)
            }
        } ?: {
            updateDelayedTime(startTime)
            messageBroadcaster.value = MessageEvent(MessageEventType.BALANCE_INQUIRY_FAILURE)
        }()
    }

}
