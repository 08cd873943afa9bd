/*
 * Backs the home screen: it loads a paged list of child accounts, the balance, partner info and
 * the locally stored notification count. Account pages reach the UI through accountListEvent, and
 * every status goes through messageBroadcaster. Paging state is shared between calls:
 * nextPageIndex moves forward only after a full page, and requestedPageIndex records which page
 * was last asked for. The page size is read once from remote config in init. A balance inquiry
 * also records delayedTime, the part of a minimum progress span that is still left when the answer
 * arrives.
 */
package com.bradavio.dfs.ui.home

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.callback.AccountListCallback
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType.*
import com.bradavio.dfs.util.AppConstants
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.BalanceCallback
import com.bradavio.konapayment.sdk.callback.PartnerInfoCallback
import com.bradavio.konapayment.sdk.map.client.model.Account
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo
import com.bradavio.konapayment.sdk.map.client.model.responses.PartnerInfoResponse
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: DfsApiService,
    private val localDataRepository: LocalDataRepository,
    private val remoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context), LifecycleObserver {

    private val profileImageUrl = ObservableField<String>()
    var partnerMobileNo = ""
    var partnerName = ""

    /**
     * Reset to 0 when the UI starts a fresh load, and incremented only when the server returns a
     * full page.
     */
    var nextPageIndex = 0  // to fetch next page index
    /**
     * Set before the connectivity check, so it changes even when no request is sent.
     */
    var requestedPageIndex = 0
        private set

    /**
     * Replaced in init by the remote config value when that value parses.
     */
    private var pageSize: Int = 200  // default

    val accountListEvent: SingleLiveEvent<List<Account>> = SingleLiveEvent()
    val messageBroadcaster: SingleLiveEvent<MessageEvent> = SingleLiveEvent()

    var delayedTime = 0L
        private set

    init {
        var size = 200
        // A value that does not parse as Int, such as "abc", throws and leaves 200. Zero or
        // negative numbers are accepted as they are.
        val pageSizeValue = remoteConfig.getString("PARTNER_LIST_PAGE_SIZE")
        try {
            size = pageSizeValue.toInt()
        } catch (ex: Exception) {
            // keep the default page size
        }

        pageSize = size
    }

    fun getNotificationCount(): Int {
        return localDataRepository.findNotificationCount()
    }

    /**
     * Stores what is left of the minimum progress span, never less than 0. For example, with a
     * span of 2000 ms a call taking 500 ms gives 1500, and one taking 2500 ms gives 0.
     */
    private fun computeDelayedTime(callTime: Long) {
        val currentTime = System.currentTimeMillis()
        val timeSpan = (currentTime - callTime)

        delayedTime = if (AppConstants.BALANCE_INQUIRY_PROGRESS_TIME_SPAN - timeSpan > 0) {
            AppConstants.BALANCE_INQUIRY_PROGRESS_TIME_SPAN - timeSpan
        } else 0
    }

    /**
     * A null list gives an empty result, and accounts whose mobileNo is null or empty are dropped.
     * Order is kept.
     */
    private fun filterAccountsWithMobileNo(accounts: List<Account>?): ArrayList<Account> {

        val filteredAccounts = arrayListOf<Account>()

        accounts?.let {
            for (account in it) {
                if (!TextUtils.isEmpty(account.mobileNo))
                    filteredAccounts.add(account)
            }
        }

        return filteredAccounts
    }

    /**
     * Shows progress before the connectivity check. With requestFromUi set to true, loading
     * restarts from page 0; otherwise the next page is loaded.
     */
    fun loadChildAccountList(requestFromUi: Boolean = false) {

        messageBroadcaster.value = MessageEvent(SHOW_PROGRESS_VIEW)

        if (requestFromUi) {
            nextPageIndex = 0
        }

        requestedPageIndex = nextPageIndex

        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(SHOW_NO_INTERNET_AVAILABLE_VIEW)
            return
        }

        dfsServiceProvider.getChildAccountList(nextPageIndex, pageSize, object : AccountListCallback {
            override fun onSuccess(accounts: MutableList<Account>?) {
                val paymentList = filterAccountsWithMobileNo(accounts)

                // The empty check is made after filtering. With a pageSize of 200, a full page of
                // 200 accounts that all lack mobileNo sends DISPLAYABLE_DATA_NOT_PRESENT and
                // leaves the index where it was. If 150 of those 200 have a mobileNo, the index
                // advances and those 150 are delivered.
                if (paymentList.size == 0) {

                    messageBroadcaster.value = MessageEvent(DISPLAYABLE_DATA_NOT_PRESENT)
                } else if (paymentList.size > 0) {

                    // The page index moves forward only when a full page of pageSize accounts
                    // came back. The count is taken from the raw response, not the filtered list.
                    if (accounts?.size == pageSize) {
                        nextPageIndex++
                    }

                    // The list is posted before DISPLAYABLE_DATA_PRESENT, so the data is already
                    // in place when that event arrives.
                    accountListEvent.value = paymentList
                    messageBroadcaster.value = MessageEvent(DISPLAYABLE_DATA_PRESENT)
                }

                // Progress is hidden after either the empty result or the data result.
                messageBroadcaster.value = MessageEvent(HIDE_PROGRESS_VIEW)
            }

            override fun onFailure(title: String, message: String) {
                messageBroadcaster.value = MessageEvent(SIMPLE_ERROR_MESSAGE, title, message)
                messageBroadcaster.value = MessageEvent(HIDE_PROGRESS_VIEW)
            }
        })
    }

    fun resetNotificationCount() {

        localDataRepository.updateNotificationCount(0)
    }

    /**
     * delayedTime is cleared first, so an offline failure carries no extra delay. callTime is
     * taken before the request so that the span covers the whole network call.
     */
    fun updateBalanceInfo() {

        messageBroadcaster.value = MessageEvent(BALANCE_INQUIRY_PROGRESS)
        delayedTime = 0

        val callTime = System.currentTimeMillis()

        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(BALANCE_INQUIRY_FAILURE)
            return
        }

        dfsServiceProvider.getBalance(object : BalanceCallback {

            override fun onSuccess(balanceInfo: BalanceInfo?) {
                computeDelayedTime(callTime)

                // A null balanceInfo or a null availableBalance is treated as a failure.
                if (balanceInfo?.availableBalance != null)
                    messageBroadcaster.value = MessageEvent(BALANCE_INQUIRY_SUCCESS, balanceInfo.availableBalance)
                else
                    messageBroadcaster.value = MessageEvent(BALANCE_INQUIRY_FAILURE)
            }

            override fun onFailure(title: String, message: String) {

                computeDelayedTime(callTime)
                messageBroadcaster.value = MessageEvent(BALANCE_INQUIRY_FAILURE)
            }

        })
    }

    fun updatePartnerInfo() {

        // A null response sends no event at all.
        dfsServiceProvider.getPartnerInfo(object : PartnerInfoCallback {
            override fun onSuccess(partnerInfoResponse: PartnerInfoResponse?) {

                partnerInfoResponse?.let {
                    // orgName is preferred, and name is used when it is null or empty. A null
                    // mobileNo gives an empty string.
                    partnerName = if (!TextUtils.isEmpty(it.orgName)) it.orgName!! else it.name
                    partnerMobileNo = it.mobileNo ?: ""
                    setProfileImageUrl(it.photoUrl)

                    // Sent after the fields are assigned, so an observer reading partnerName and
                    // partnerMobileNo on this event gets the new values.
                    messageBroadcaster.value = MessageEvent(PARTNER_INFO_UPDATION)
                }
            }

            override fun onFailure(title: String, message: String) {
                messageBroadcaster.value = MessageEvent(PARTNER_INFO_UPDATION_FAILED)
            }

        })
    }

    fun setProfileImageUrl(url: String?) {
    }
}
