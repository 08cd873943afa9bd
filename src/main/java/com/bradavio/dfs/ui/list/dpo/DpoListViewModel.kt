/*
 * Loads pages of DpoInfo from DfsApiService and hands each page to the screen through the dpoList
 * LiveData, while messageBroadcaster carries progress and no-internet events. The activity reads
 * dpoListPageIndex back to work out which page a result belongs to. A load runs on the owner's
 * ON_CREATE event and again whenever the activity calls loadDpoList.
 */
package com.bradavio.dfs.ui.list.dpo

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.callback.DpoListCallback
import com.bradavio.konapayment.sdk.map.client.model.DpoInfo
import com.bradavio.konapayment.sdk.map.client.model.responses.DpoListResponse

import javax.inject.Inject

class DpoListViewModel @Inject constructor(context: Application,
                                           private val dfsServiceProvider: DfsApiService) : AndroidViewModel(context), LifecycleObserver {

    companion object {
        /**
         * A response of exactly this many items counts as a full page and advances the page index.
         */
        val DPO_LIST_PAGE_SIZE = 100
        val STARTING_PAGE_INDEX = 0
    }

    var dpoListPageIndex = STARTING_PAGE_INDEX


    val dpoList = MutableLiveData<List<DpoInfo>>()
    /**
     * Starts false; the activity sets it from the adapter's item count and reads it to pick a
     * loader.
     */
    val isDpoDataAvailable = ObservableBoolean()

    val messageBroadcaster = SingleLiveEvent<MessageEvent>()

    init {
        isDpoDataAvailable.set(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun loadDpoList() {

        // Sent before the connectivity check, so NO_INTERNET always follows a SHOW_PROGRESS_VIEW.
        messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)

        if (!DfsDisplayUtils.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(MessageEventType.NO_INTERNET)
            return
        }

        dfsServiceProvider.getDpoList(dpoListPageIndex.toLong(), DPO_LIST_PAGE_SIZE.toLong(), object : DpoListCallback {
            override fun onSuccess(dpoListResponse: DpoListResponse?) {

                if (dpoListResponse?.content?.size!! == DPO_LIST_PAGE_SIZE) {
                    dpoListPageIndex++
                }

                // Published before HIDE_PROGRESS_VIEW, so the activity receives the list first.
                dpoList.value = dpoListResponse?.content

                messageBroadcaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
            }

            // On failure an empty list is published after hiding progress, and the activity turns
            // that into the empty-state view.
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadcaster.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)

                dpoList.value = arrayListOf()
            }
        })
    }

    fun setAgentMapUserId(agentMapUserId: String) {
    }

}
