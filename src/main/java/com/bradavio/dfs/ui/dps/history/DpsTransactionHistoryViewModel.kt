/*
 * Backs the DPS transaction history screen. getProductRechargeHistory sends the account's
 * dpsNumber to DfsApiService, turns each returned recharge record into a credit DfsTransactionLog
 * and publishes the list through txLogUpdateEvent, while messageBroadCaster tells the screen when
 * to show or hide progress, the no-internet view and the empty state. loadContactMap reads the
 * device's phone contacts on a background dispatcher into a number-to-name map that the screen can
 * use to label the numbers in those logs. dpsAccountData must be set before a history request.
 */
package com.bradavio.dfs.ui.dps.history

import android.app.Application
import android.provider.ContactsContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.enums.TransactionType3
import com.bradavio.dfs.sdk.repository.KycRepository
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.sdk.util.InputValidator
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.AppConstants
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.ProductRechargeHistoryCallback
import com.bradavio.konapayment.sdk.enums.TransactionCategory
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.konapayment.sdk.map.client.model.DpsAccountData
import com.bradavio.konapayment.sdk.map.client.model.responses.ProductRechargeHistoryResponse
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The Application is handed to AndroidViewModel, and readContactMap reads it back through
 * getApplication to reach the content resolver.
 */
class DpsTransactionHistoryViewModel @Inject
constructor(context: Application,
            private val dfsServiceProvider: DfsApiService,
            preferenceRepository: UserPreferences,
            dfsRepository: KycRepository,
            localDataRepository: LocalDataRepository,
            dataProvider: KonaPaymentDataProvider,
            firebaseRemoteConfig: FirebaseRemoteConfig)
    : AndroidViewModel(context) {

    // UI events for progress, no-internet and data-present or data-absent states, published in the
    // order the screen should react to them.
    val messageBroadCaster: MutableLiveData<MessageEvent> = MutableLiveData()
    // Starts at 0 and rises by one after each successful response of exactly 1000 records: 1000
    // records move it from 0 to 1, and 999 records leave it unchanged.
    var nextPageIndex = 0
    // Receives the whole converted list of the latest non-empty response, so each emission
    // replaces what came before.
    internal val txLogUpdateEvent = MutableLiveData<List<DfsTransactionLog>>()

    // Keys are mobile numbers after the same normalisation used in readContactMap, and values are
    // contact display names.
    val contactMap: MutableLiveData<Map<String, String>> = MutableLiveData()

    // Its dpsNumber is the request key in getProductRechargeHistory. If this is still null, a null
    // number is passed on.
    var dpsAccountData: DpsAccountData? = null

    private fun convertToTransactionLogs(responseData: ProductRechargeHistoryResponse?): MutableList<DfsTransactionLog> {

        val transactions = mutableListOf<DfsTransactionLog>()
        // The !! means a null response throws NullPointerException here instead of giving an empty
        // list.
        responseData!!.content.forEach {
            val transactionLog = DfsTransactionLog()
            // Every record gets the same category and, below, the CREDIT type, because the
            // response holds only incoming DPS installments.
            transactionLog.transactionCategory=TransactionCategory.DPS_EMI_RECEIVED.name
            transactionLog.transactionAmount = it.amount.toString()

            // String concatenation turns rechargeDate into its string form, whatever its declared
            // type.
            transactionLog.transactionDateTime = "" + it.rechargeDate
            transactionLog.transactionType = TransactionType3.CREDIT.code
            // The DPS owner's account is shown as the recipient and the paying account as the
            // sender.
            transactionLog.recipientMobileNo = it.ownerAccNo
            transactionLog.senderMobileNo = it.rechargerAccNo



            transactions.add(transactionLog)
        }

        return transactions
    }
    private fun readContactMap(): Map<String, String> {
        val map = HashMap<String, String>()
        // Asks only for phone rows that have a number and sorts them by display name in localized
        // ascending order. A null cursor skips the loop and returns an empty map.
        var cursor = getApplication<Application>().contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    AppConstants.CONTACT_PROJECTION,
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + "= ?",
                    arrayOf("1"),
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC")
        cursor?.let {
            try {
                if (it.moveToFirst()) {
                    do {

                        var contactName = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        var mobileNo = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        // The number is first stripped of formatting and then reshaped into the
                        // contact-list format, so keys match however the number was saved.
                        mobileNo = FormatUtils.clearFormatting(mobileNo)
                        mobileNo = FormatUtils.getFormattedMobileNumberForContactList(mobileNo)

                        // Validation runs on the formatted number stripped once more, and rows
                        // with a missing name or an invalid number are dropped.
                        if (contactName != null && mobileNo != null && InputValidator.isValidMobileNumber(FormatUtils.clearFormatting(mobileNo))) {
                            // The first name seen for a number wins. Since rows come sorted by
                            // name, "Ann" is kept over "Bob" when both share one number.
                            if (!map.containsKey(mobileNo)) {
                                map[mobileNo] = contactName
                            }
                        }
                    } while (it.moveToNext())
                }

            } finally {
                // Closing in finally releases the cursor even if reading a row throws.
                it.close()
            }
        }
        return map
    }
    fun getProductRechargeHistory() {

        // When offline, no request is sent; the progress view is hidden and the no-internet view
        // shown instead.
        if (!DfsDisplayUtils.isConnectedToInternet()) {

            messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
            messageBroadCaster.value = MessageEvent(MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW)
            return
        }
        messageBroadCaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        // Setting LiveData.value from the callbacks requires them to be invoked on the main
        // thread.
        dfsServiceProvider.getProductRechargeHistory(dpsAccountData?.dpsNumber,object : ProductRechargeHistoryCallback {
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                messageBroadCaster.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)

            }

            override fun onSuccess(responseData: ProductRechargeHistoryResponse?) {
                val transactions: MutableList<DfsTransactionLog> = convertToTransactionLogs(responseData)


                messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                // DISPLAYABLE_DATA_PRESENT is sent before the size check, so an empty response
                // delivers PRESENT and then NOT_PRESENT, and observers end in the empty state.
                messageBroadCaster.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_PRESENT)

                if (transactions.size > 0) {
                    // a full page means more records may follow
                    if (transactions.size == 1000) nextPageIndex += 1
                    txLogUpdateEvent.value = transactions
                } else {
                    messageBroadCaster.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
                }
            }
        })
    }


    fun loadContactMap() {
        // Reading the contacts runs on Dispatchers.Default to keep the query off the main thread.
        // Setting the value must happen on Main, hence the switch, and the work is cancelled with
        // viewModelScope.
        viewModelScope.launch(Dispatchers.Default) {
            val map = readContactMap()
            withContext(Dispatchers.Main) {
                contactMap.value = map
            }
        }
    }
}
