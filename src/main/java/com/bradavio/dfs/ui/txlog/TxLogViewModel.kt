/*
 * Fetches transaction log pages for the current account type and reports through two LiveData
 * streams: txLogUpdateEvent carries items, and messageBroadCaster carries progress, empty, present
 * and offline states. loadTxLog runs on the observer's ON_CREATE and on demand. It chooses the
 * distributor, customer or DSO request, and a DSO uses the agent request only when agentId is set.
 * Each success callback turns a null response into an empty list and advances nextPageIndex on a
 * full page of 20. It then posts the items or DISPLAYABLE_DATA_NOT_PRESENT, followed by
 * HIDE_PROGRESS_VIEW.
 */
package com.bradavio.dfs.ui.txlog

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.DfsTransactionLogInquiryCallback
import com.bradavio.konapayment.sdk.enums.AccountType
import com.bradavio.konapayment.sdk.enums.TransactionCategory
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsTransactionLogInquiryResponse
import javax.inject.Inject

class TxLogViewModel @Inject constructor(
    context: Application,
    dfsServiceProvider: DfsApiService
): AndroidViewModel(context), LifecycleObserver {
    /**
     * Page counter shared with the activity, which resets it to 0 before reloading. It goes up
     * only when a page returns exactly 20 items.
     */
    var nextPageIndex: Int = 0

    private val dfsService = dfsServiceProvider
    /**
     * Events are set back to back. LiveData keeps only the last value, so an observer that
     * subscribes later sees just the final event.
     */
    val messageBroadCaster = MutableLiveData<MessageEvent>()
    /**
     * Each non-empty result replaces the value with that page's items only; nothing accumulates
     * here.
     */
    internal var txLogUpdateEvent = MutableLiveData<List<DfsTransactionLog>>()
    /**
     * Empty means no agent filter, and a DSO then falls back to the customer request.
     */
    var agentId = ""

    /**
     * Both a null response and null content give an empty list, so the callers only have to check
     * size.
     */
    private fun toTxLogList(response: DfsTransactionLogInquiryResponse?): List<DfsTransactionLog> {
        return response?.content ?: arrayListOf()
    }

    /**
     * Queries by agentId with the B2B category. No page index is sent.
     */
    private fun requestDsoTxLog(){
        dfsService.getDsoTransactionHistoryByAgentId(
            agentId,
                TransactionCategory.B2B.value,
            object : DfsTransactionLogInquiryCallback {
                // setValue is used, so this callback must arrive on the main thread.
                override fun onFailure(code: String?, message: String?) {
                    messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                    messageBroadCaster.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
                }

                override fun onInquirySuccess(response: DfsTransactionLogInquiryResponse?) {
                    var items = toTxLogList(response)

                    // An empty result is reported as DISPLAYABLE_DATA_NOT_PRESENT and leaves
                    // txLogUpdateEvent unchanged.
                    if (items.size>0){
                        // A full page of 20 means another page may follow
                        if(items.size == 20){
                            nextPageIndex++
                        }
                        txLogUpdateEvent.value = items
                        messageBroadCaster.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_PRESENT)
                    }else{
                        messageBroadCaster.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
                    }
                    messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                }
            }
        )
    }

    private fun requestCustomerTxLog(){
        dfsService.getTransactionHistory("",0,
            listOf(),
            object : DfsTransactionLogInquiryCallback {
                override fun onFailure(code: String?, message: String?) {
                    messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                    messageBroadCaster.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
                }
                // Unlike the other two requests, success here posts no DISPLAYABLE_DATA_PRESENT;
                // the items go out only through txLogUpdateEvent.
                override fun onInquirySuccess(response: DfsTransactionLogInquiryResponse?) {
                    var items = toTxLogList(response)

                    if (items.size>0){
                        if(items.size == 20){
                            nextPageIndex++
                        }
                        txLogUpdateEvent.value = items
                    }else{
                        messageBroadCaster.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
                    }
                    messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                }

            }
        )
    }

    private fun requestDistributorTxLog(){
        // Asks for page nextPageIndex with a size of 20. After two full pages the index is 2, so
        // the next call asks for page 2. A reply of 13 items leaves the index unchanged, so a
        // repeat call asks for the same page again.
        dfsService.getDistributorTxLog(nextPageIndex, 20, object : DfsTransactionLogInquiryCallback {
            override fun onFailure(code: String?, message: String?) {
                messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                messageBroadCaster.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
            }

            override fun onInquirySuccess(response: DfsTransactionLogInquiryResponse?) {

                var items = toTxLogList(response)

                if (items.size>0){
                    if(items.size == 20){
                        nextPageIndex++
                    }
                    txLogUpdateEvent.value = items
                    messageBroadCaster.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_PRESENT)
                }else{
                    messageBroadCaster.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
                }
                messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
            }

        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun loadTxLog() {
        // Progress is shown first. The offline path and every request callback then post
        // HIDE_PROGRESS_VIEW.
        messageBroadCaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        if (DfsDisplayUtils.isConnectedToInternet()) {
            // The account type comes from the global application instance, not from this view
            // model.
            when (DfsApplication.getInstance().applicationType) {
                AccountType.DISTRIBUTOR -> {
                    requestDistributorTxLog()
                }
                AccountType.CUSTOMER -> {
                    requestCustomerTxLog()
                }
                AccountType.DSO -> {
                    if(!TextUtils.isEmpty(agentId)) {
                        requestDsoTxLog()
                    }
                    else{
                        requestCustomerTxLog()
                    }
                }
                else -> {}
            }
        } else {
            // With no connection no request is made. Progress is hidden and the offline view is
            // shown instead.
            messageBroadCaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
            messageBroadCaster.value = MessageEvent(MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW)
        }
    }

}
