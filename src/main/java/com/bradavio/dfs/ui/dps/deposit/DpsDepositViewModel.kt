/*
 * Lets an agent deposit into a customer's DPS account in steps that share state through fields.
 * getDpsAccountByDepositNumber looks up the account from the typed owner number and a deposit
 * number and stores it in dpsData, which getFeeCommission and rechargeDps both read, so the lookup
 * has to succeed first. onSubmit only validates the owner number and PIN and asks the screen to
 * confirm; rechargeDps sends the deposit using txInputPin. Every outcome goes out through
 * messageEventSender, and results wait in dpsData, feeCommissiondData and depositResponse for the
 * screen to read after the matching success event.
 */
package com.bradavio.dfs.ui.dps.deposit

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.model2.TransactionType3
import com.bradavio.dfs.sdk.model.DpsRechargeData
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.clearFormatting
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.sdk.repository.KycRepository
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.DpsAccountCallback
import com.bradavio.konapayment.sdk.callback.DpsRechargeCallback
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import com.bradavio.konapayment.sdk.enums.UserType
import com.bradavio.konapayment.sdk.map.client.model.requests.FeeCommissionRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsAccountResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.DpsRechargeResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse
import com.bradavio.dfs.sdk.callback.FeeCommissionCallback
import com.bradavio.nagad.dh.R

import javax.inject.Inject

class DpsDepositViewModel @Inject constructor(context: Application,
                                              private var dfsServiceProvider: DfsApiService,
                                              preferenceRepository: UserPreferences,
                                              dfsRepository: KycRepository,
                                              localDataRepository: LocalDataRepository,
                                              dataProvider: KonaPaymentDataProvider,
                                              firebaseRemoteConfig: FirebaseRemoteConfig,
                                              private val konaPaymentDataProvider: KonaPaymentDataProvider) : AndroidViewModel(context) {

    internal var messageEventSender = SingleLiveEvent<MessageEvent>()
    /**
     * Zero means no validation error; any other value is a string resource id set by onSubmit,
     * which the observer must read because SIMPLE_ERROR_MESSAGE carries no text.
     */
    var errorMsgRefId : Int = 0
    var accountNumber = ObservableField<String>()
    var dpsData: DpsAccountResponse = DpsAccountResponse()
    var feeCommissiondData = FeeCommissionResponse()
    /**
     * The PIN sent by rechargeDps; nothing in this class assigns it, so the screen must copy the
     * confirmed PIN here first, or an empty PIN is sent.
     */
    var txInputPin = ""
    var depositResponse = DpsRechargeResponse()

    var isFeeCommissionInProgress = false
    var isDepositInProgress = false


    fun getDpsAccountByDepositNumber(depositNumber: String) {
        isFeeCommissionInProgress = true
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
        // The owner number is read from accountNumber at call time, so it must be filled in before
        // the lookup; a failure leaves the previous dpsData in place.
        dfsServiceProvider.getSpecificDpsAccountInfo(accountNumber.get().clearFormatting(), depositNumber, object : DpsAccountCallback {
            override fun onSuccess(dpsAccountResponse: DpsAccountResponse?) {
                dpsData = dpsAccountResponse!!
                messageEventSender.value = MessageEvent(MessageEventType.DPS_ACCOUNT_INFO_RETRIEVE_SUCCESS)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.value = MessageEvent(MessageEventType.DPS_ACCOUNT_INFO_RETRIEVE_FAILURE, errorMessage)
            }
        })
    }

    fun getFeeCommission() {
        val feeCommissionRequest = FeeCommissionRequest()
        feeCommissionRequest.transactionType = TransactionType3.DPS_EMI.name
        // Both the deposit account and the amount come from dpsData, so a quote asked for before a
        // successful lookup uses the default DpsAccountResponse values.
        feeCommissionRequest.depositAccNo = dpsData.dpsNumber
        // mobileNo is the signed-in user's number, while destinationMobileNo is the owner's number
        // typed into accountNumber.
        feeCommissionRequest.mobileNo = konaPaymentDataProvider.getUserBasicData().mobileNumber
        feeCommissionRequest.destinationMobileNo = accountNumber.get().clearFormatting()
        feeCommissionRequest.amount = dpsData.faceAmount.toString()
        dfsServiceProvider.getFeeCommissionBalance(feeCommissionRequest, object : FeeCommissionCallback {
            override fun onRetreiveNewBalanceSuccess(feeCommissionResponse: FeeCommissionResponse?) {
                feeCommissiondData = feeCommissionResponse!!
                messageEventSender.value = MessageEvent(MessageEventType.GET_FEE_COMMISSION_BALANCE_SUCCESS)

            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                isFeeCommissionInProgress = false
                messageEventSender.value = MessageEvent(MessageEventType.GET_FEE_COMMISSION_BALANCE_FAILED,  errorMessage)
            }

        })
    }

    fun onSubmit(inputPin: String) {

        errorMsgRefId = 0
        // Checks run in order and stop at the first failure: empty number, then number format,
        // then PIN, then connectivity.
        if (TextUtils.isEmpty(accountNumber.get())) {
            errorMsgRefId = R.string.validator_account_number_invalid_text
        }
        // checking for invalid account number
        else if (accountNumber.get()!!.startsWith("0")) {
            if (!InputValidator.isValidMobileNumber(accountNumber.get().clearFormatting())) {
                errorMsgRefId = R.string.validator_mobile_num_invalid_text
            }
        }
        else {
            if (!InputValidator.isValidVirtualCardNumber(accountNumber.get().clearFormatting())) {
                errorMsgRefId = R.string.validator_virtual_card_num_invalid_text
            }
        }

        if (errorMsgRefId != 0) {
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return
        }

        if (errorMsgRefId != 0) {
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return
        }

        // Reached only with a valid account number, so errorMsgRefId is still zero here and a bad
        // PIN is the only error left to report.
        if (!InputValidator.isValidPin(inputPin)) {
            errorMsgRefId = R.string.validator_pin_invalid_text
        }

        if (errorMsgRefId != 0) {
            messageEventSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE)
            return
        }

        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        // Nothing is sent yet; the PIN travels in the event so the screen can ask for confirmation
        // before the deposit is made.
        messageEventSender.value = MessageEvent(MessageEventType.CONFIRM_DPS_DEPOSIT, inputPin)
    }

    fun rechargeDps() {
        isDepositInProgress = true
        // The progress dialog is posted before the connectivity check, so on NO_INTERNET the
        // observer has to close it.
        messageEventSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)

        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        val rechargeData = DpsRechargeData()
        // The deposit moves dpsData's face amount, the same figure getFeeCommission quoted.
        rechargeData.amount = dpsData.faceAmount
        rechargeData.pin = txInputPin

        rechargeData.dpsNumber = dpsData.dpsNumber
        rechargeData.rechargerAccNo = konaPaymentDataProvider.getUserBasicData().mobileNumber
        rechargeData.rechargerUserId = konaPaymentDataProvider.getUserBasicData().userId
        // The depositor is always recorded as an agent with the signed-in user's number and id,
        // while ownerAccNo is the customer's typed number.
        rechargeData.rechargerUserType = UserType.AG.name
        rechargeData.ownerAccNo = accountNumber.get().clearFormatting()

        dfsServiceProvider.rechargeDpsProduct(rechargeData, object : DpsRechargeCallback {
            override fun onSuccess(dpsRechargeResponse: DpsRechargeResponse?) {
                depositResponse = dpsRechargeResponse!!
                messageEventSender.value = MessageEvent(MessageEventType.DPS_RECHARGE_SUCCESS)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                // depositResponse keeps its previous value on failure; only the message is passed
                // on.
                messageEventSender.value = MessageEvent(MessageEventType.DPS_RECHARGE_FAILURE, errorMessage)
            }
        })
    }
}
