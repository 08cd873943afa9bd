/*
 * Loads child accounts page by page from DfsApiService and hands them to the screen through two
 * single-use event streams. Mapped account lists go on accountListEvent; progress, offline and
 * error notices go on messageSender. Paging state lives in nextPageIndex and lastPageFull, which
 * the screen reads when placing each page and resets on a pull from the top. Loading runs when the
 * registered lifecycle owner reaches ON_CREATE and again on each explicit call.
 */
package com.bradavio.dfs.ui.picker.account

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.bradavio.dfs.model.AccountDetail
import com.bradavio.dfs.sdk.callback.AccountListCallback
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.map.client.model.Account
import javax.inject.Inject

class AccountPickerViewModel @Inject constructor(
        private val dfsServiceProvider: DfsApiService
) : ViewModel(), LifecycleObserver {

    /**
     * Carries the progress show and hide, no-internet and simple error events that the activity
     * turns into spinner changes and dialogs.
     */
    val messageSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
    val accountListEvent: SingleLiveEvent<List<AccountDetail>> = SingleLiveEvent()

    /**
     * Zero-based page to request next; it advances only after a full server page.
     */
    var nextPageIndex: Int = 0

    /** Whether the last page loaded was a full server page, which advanced nextPageIndex. */
    var lastPageFull: Boolean = false

    /**
     * Converts server accounts to AccountDetail, keeping the mobile number, map user id, name and
     * address. A null list yields an empty list.
     */
    private fun mapAccounts(accounts: List<Account>? ): ArrayList<AccountDetail> {
        val accountDetails = ArrayList<AccountDetail>()

        accounts?.forEach {
            // Accounts with a null or empty mobile number are dropped. Example: 200 rows with 3
            // blanks map to 197; the index still advances because the server page was full.
            if (!TextUtils.isEmpty(it.mobileNo)) {
                accountDetails.add(AccountDetail(it.mobileNo, it.mapUserId, it.name, it.address))
            }
        }

        return accountDetails
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun loadChildAccountList() {
        if (DfsDisplayUtils.isConnectedToInternet()) {
            messageSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)

            // The page size 200 must match the full-page check below and the size the activity
            // passes to the adapter.
            dfsServiceProvider.getChildAccountList(nextPageIndex, 200,
                        object : AccountListCallback {
                            // nextPageIndex is left unchanged on failure, so the next load retries
                            // the same page.
                            override fun onFailure(message: String?, errorCode: String?) {
                                messageSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                                messageSender.value = MessageEvent(MessageEventType.SIMPLE_ERROR_MESSAGE, message, errorCode)
                            }

                            override fun onSuccess(successObject: List<com.bradavio.konapayment.sdk.map.client.model.Account>?) {
                                val mappedList = mapAccounts(successObject)

                                // A null or short list marks the end: the index stays put, so a
                                // later load asks for the same page again. Both fields are set
                                // before the list is posted, because the activity reads them
                                // inside the observer that this post triggers.
                                lastPageFull = successObject?.size == 200
                                if (lastPageFull) {
                                    nextPageIndex++
                                }

                                accountListEvent.value = mappedList
                                messageSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                            }
                        })
        } else {
            messageSender.value = MessageEvent(MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW)
        }
    }
}
