/*
 * Loads the list of touch points from the DFS service and tells the screen, through one-shot
 * events, whether there is anything to show. getAllTouchPointAtOnce first emits
 * SHOW_PROGRESS_VIEW. A non-empty response is stored in touchPointList before
 * DISPLAYABLE_DATA_PRESENT is emitted. A null or empty response, or a failure, emits
 * DISPLAYABLE_DATA_NOT_PRESENT. The screen reads touchPointList only after the present event.
 */
package com.bradavio.dfs.customer.ui.contactus

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType.*
import com.bradavio.konapayment.sdk.callback.TouchPointCallback
import com.bradavio.konapayment.sdk.map.client.model.responses.TouchPointResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.TouchPointResponse.ContentBean
import javax.inject.Inject

class ContactUsViewModel @Inject constructor(
    context: Application, private val dfsService: DfsApiService,
    localDataRepository: LocalDataRepository
) : AndroidViewModel(context) {

    internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
    /**
     * Replaced as a whole on a successful non-empty load. An empty or failed load keeps the
     * previous list.
     */
    var touchPointList: MutableList<ContentBean> = ArrayList()

    fun getAllTouchPointAtOnce() {

        messageEventSender.setValue(MessageEvent(SHOW_PROGRESS_VIEW))

        dfsService.getAllTouchPoint(object : TouchPointCallback {
            override fun onSuccess(response: TouchPointResponse?) {
                // An empty content list counts the same as a missing one, so the screen never
                // builds an adapter with zero items.
                if (response != null && response.getContent() != null && response.getContent().size > 0) {
                    touchPointList = response.getContent()
                    messageEventSender.value = MessageEvent(DISPLAYABLE_DATA_PRESENT)
                } else {
                    messageEventSender.value = MessageEvent(DISPLAYABLE_DATA_NOT_PRESENT)
                }
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                // Unlike the empty case, a failure passes the service's error message along with
                // the event.
                messageEventSender.value = MessageEvent(DISPLAYABLE_DATA_NOT_PRESENT, errorMessage)
            }
        })
    }
}
