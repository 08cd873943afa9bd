/*
 * Fetches the tagged DH account list page by page and publishes the results through
 * SingleLiveEvent fields. loadChildAccountList reports progress, empty, error and no-internet
 * states through messageBroadcaster, and sends each page's accounts that have a mobile number
 * through accountListEvent. The page size comes from remote config, and nextPageIndex moves
 * forward only after a full page arrives, so repeated calls walk through the list.
 * updatePartnerInfo separately fills partnerName and partnerMobileNo and announces the change
 * through messageBroadcaster.
 */
package com.bradavio.dfs.ui.superior.distributor.distributorlist

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.callback.AccountListCallback
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.PartnerInfoCallback
import com.bradavio.konapayment.sdk.map.client.model.Account
import com.bradavio.konapayment.sdk.map.client.model.responses.PartnerInfoResponse
import javax.inject.Inject

class DistributorListViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: DfsApiService,
    localDataRepository: LocalDataRepository,
    private val remoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context), LifecycleObserver {

    /**
     * Receives the filtered accounts of each successful page that has at least one account with a
     * mobile number.
     */
    val accountListEvent = SingleLiveEvent<List<Account>>()
    val messageBroadcaster = SingleLiveEvent<MessageEvent>()
    /**
     * Public and mutable; loadChildAccountList(reset = true) sets it back to 0 before requesting.
     */
    var nextPageIndex = 0
    private val pageSize: Int
    var partnerMobileNo = ""
    var partnerName = ""
    /**
     * Records the page the latest load asked for and is set before the request goes out, so it
     * names the page in flight while the callback is still pending.
     */
    var requestedPageIndex = 0
        private set

    /**
     * If PARTNER_LIST_PAGE_SIZE is empty or not an integer, parseInt throws and the default of 200
     * is kept; for example "50" gives 50 and "" gives 200.
     */
    init {
        var size = 200
        val pageSizeStr = remoteConfig.getString("PARTNER_LIST_PAGE_SIZE")
        try {
            size = Integer.parseInt(pageSizeStr)
        } catch (e: Exception) {
            // keep the default page size
        }
        pageSize = size
    }

    /**
     * Drops accounts whose mobileNo is null or empty, since TextUtils.isEmpty treats both as
     * empty; a null list gives an empty list rather than null.
     */
    private fun filterAccountsWithMobileNo(accountList: List<Account>?): ArrayList<Account> {
        val filteredAccounts = ArrayList<Account>()
        if (accountList != null) {
            for (account in accountList)
                if (!TextUtils.isEmpty(account.mobileNo)) {
                    filteredAccounts.add(account)
                }
        }
        return filteredAccounts
    }

    /**
     * When the device is offline, no request is made and nextPageIndex stays as it was, apart from
     * a reset.
     */
    fun loadChildAccountList(reset: Boolean = false) {
        messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        if (reset) {
            this.nextPageIndex = 0
        }
        this.requestedPageIndex = this.nextPageIndex
        if (DfsDisplayUtils.isConnectedToInternet()) {
            dfsServiceProvider.getTaggedDhList(this.nextPageIndex, pageSize, object : AccountListCallback {
                override fun onSuccess(accountList: List<Account>) {
                    val filteredList = filterAccountsWithMobileNo(accountList)
                    // A page with no account that has a mobile number reports
                    // DISPLAYABLE_DATA_NOT_PRESENT and emits nothing to accountListEvent; when the
                    // else-if below is reached, its condition is always true.
                    if (filteredList.size == 0) {
                        messageBroadcaster.value =
                            MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
                    } else if (filteredList.size > 0) {
                        // Only a full page of pageSize accounts, counted as the server sent them,
                        // advances the page. A shorter page leaves nextPageIndex unchanged, so the
                        // next call asks for the same page again.
                        if (accountList.size == pageSize) nextPageIndex++
                        accountListEvent.value = filteredList
                        messageBroadcaster.value =
                            MessageEvent(MessageEventType.DISPLAYABLE_DATA_PRESENT)
                    }
                    // Sent after the data events, so observers receive the list or the empty
                    // signal before the progress view is hidden.
                    messageBroadcaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                }

                // The conversation id and error text are passed on unchanged, and nextPageIndex is
                // not advanced, so a retry asks for the same page.
                override fun onFailure(convId: String?, e: String?) {
                    messageBroadcaster.value =
                        MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE, convId, e)
                    messageBroadcaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                }
            })
        } else {
            messageBroadcaster.value =
                MessageEvent(MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW)
        }
    }


    fun updatePartnerInfo() {
        dfsServiceProvider.getPartnerInfo(object : PartnerInfoCallback {
            override fun onSuccess(partnerInfoResponse: PartnerInfoResponse?) {
                // A null response leaves both fields unchanged and sends no event.
                if (partnerInfoResponse!= null) {
                    // orgName is preferred, and an empty or null orgName falls back to name; for
                    // example, orgName "" with name "A" gives "A".
                    partnerName =
                        if (!TextUtils.isEmpty(partnerInfoResponse.orgName)) partnerInfoResponse.orgName else partnerInfoResponse.name
                    // A null mobile number is stored as an empty string, so partnerMobileNo never
                    // becomes null.
                    partnerMobileNo = partnerInfoResponse.mobileNo ?: ""
                    messageBroadcaster.value = MessageEvent(MessageEventType.PARTNER_INFO_UPDATION)
                }
            }

            // Leaves partnerName and partnerMobileNo at their earlier values and only reports the
            // failure.
            override fun onFailure(convId: String?, errorMessage: String?) {
                messageBroadcaster.value =
                    MessageEvent(MessageEventType.PARTNER_INFO_UPDATION_FAILED)
            }
        })
    }

}
