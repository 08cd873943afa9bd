/*
 * Loads pages of user-targeted push notifications for the notification list screen. It reports
 * progress, empty, data and offline states through single-fire events. Because it is a lifecycle
 * observer, the first page is requested on ON_CREATE, and later calls reuse nextPageIndex. Results
 * are mapped to DfsNotification objects and sent through notificationListEvent, while
 * setDisbursementTitle fills in localized titles for disbursement items.
 */
package com.bradavio.dfs.ui.notification

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bradavio.dfs.model.DfsNotification
import com.bradavio.dfs.model.NotificationListEvent
import com.bradavio.dfs.model.NotificationType
import com.bradavio.dfs.model.SystemDisbursementPushContent
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.service.DfsNotificationHandlerService
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.dfs.util.DfsNotificationMapper
import com.bradavio.konapayment.sdk.callback.DataCallback
import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationAudienceType
import com.bradavio.konapayment.sdk.model.data.PushNotificationRequest
import com.bradavio.konapayment.sdk.model.data.PushNotificationResponse
import com.bradavio.konapayment.sdk.model.data.ResultData
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import javax.inject.Inject

class NotificationListViewModel @Inject constructor(
        private val dataProvider: KonaPaymentDataProvider,
        val localDataRepository: LocalDataRepository,
        private val preferenceRepository: UserPreferences,
        application: Application)
    : AndroidViewModel(application), LifecycleObserver {

    /**
     * Read once at construction and sent as updatedFrom on every request.
     */
    private var registrationTime: Long? = dataProvider.userBasicData.registrationTime

    /**
     * Page to request next. It starts at 0 and grows by one only when a response holds a full page
     * of 15 items.
     */
    var nextPageIndex: Int = 0

    val messageSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
    val notificationListEvent: SingleLiveEvent<NotificationListEvent> = SingleLiveEvent()

    private fun resolveDisbursementTitle(disbursementTitleConfigKey: String): String? {
        val languageCode = preferenceRepository.getCurrentLanguage()
        return localDataRepository.getDisbursementTypeTitleByLang(disbursementTitleConfigKey, languageCode)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun loadUpdateNotificationList() {
        messageSender.value = MessageEvent(MessageEventType.SHOW_PROGRESS_VIEW)
        if (DfsDisplayUtils.isConnectedToInternet()) {
            val pushNotificationRequest = PushNotificationRequest().apply {
                notificationAudienceType = PushNotificationAudienceType.ALL
                notificationTypeList = DfsNotificationHandlerService.USER_TARGETED_NF_TYPE_LIST
                pageIndex = nextPageIndex
                // This page size must match the 15 checked in onSuccess; changing only one of them
                // breaks the full-page detection.
                pageSize = 15
                updatedFrom = registrationTime
            }
            dataProvider.getPushNotificationList(pushNotificationRequest, object : DataCallback {
                // On any failure, progress is hidden and the screen is told there is nothing to
                // show, whatever the code or message.
                override fun onFailure(code: String?, message: String?) {
                    messageSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                    messageSender.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
                }

                override fun onSuccess(resultData: ResultData) {
                    // The cast expects the provider to deliver a PushNotificationResponse; any
                    // other type would throw ClassCastException.
                    val pushNotificationResponseData = resultData as PushNotificationResponse
                    // A full page means more items may follow
                    if (pushNotificationResponseData.pageItemSize == 15) {
                        // For example, a call for page 0 that returns 15 items moves nextPageIndex
                        // to 1, while a reply with 9 items leaves it at 0, so the next call asks
                        // for page 0 again.
                        nextPageIndex += 1
                    }

                    val pushNotificationDataList = pushNotificationResponseData.pushNotificationDataList
                    val nfList = DfsNotificationMapper.convertDfsNotificationList(pushNotificationDataList)
                    if (nfList.isNotEmpty()) {
                        // The event carries the page index reported by the response rather than
                        // nextPageIndex, which may already have advanced.
                        notificationListEvent.value = NotificationListEvent(pushNotificationResponseData.pageIndex, nfList)
                        // The stored notification count is reset to 0 once a non-empty page has
                        // been delivered.
                        localDataRepository.updateNotificationCount(0)
                        messageSender.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_PRESENT)
                    } else {
                        // An empty reply while nextPageIndex is still 0 means no full page was
                        // ever received, so the list is reported as empty. After a full page, an
                        // empty follow-up keeps the data state.
                        if (nextPageIndex == 0) {
                            messageSender.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_NOT_PRESENT)
                        } else {
                            messageSender.value = MessageEvent(MessageEventType.DISPLAYABLE_DATA_PRESENT)
                        }
                    }
                    messageSender.value = MessageEvent(MessageEventType.HIDE_PROGRESS_VIEW)
                }
            })
        } else {
            messageSender.value = MessageEvent(MessageEventType.SHOW_NO_INTERNET_AVAILABLE_VIEW)
        }

    }

    /**
     * Changes the given items in place. Each SYSTEM_DISBURSEMENT item whose content has a title
     * config key gets the title stored for that key in the current language. Items with no key or
     * no stored title keep their existing title, and items of other types are left untouched.
     */
    fun setDisbursementTitle(nfList: List<DfsNotification>) {
        nfList.forEachIndexed { index, it ->
            when (it.notificationType) {
                NotificationType.SYSTEM_DISBURSEMENT -> {
                    // The cast assumes every SYSTEM_DISBURSEMENT item carries
                    // SystemDisbursementPushContent; any other content type would throw.
                    val nContent = it.notificationContent as SystemDisbursementPushContent
                    nContent.titleTypeConfigKey?.let { key ->
                        val disbursementTitle = resolveDisbursementTitle(key)
                        disbursementTitle?.let {
                            nfList[index].disbursementTitle = it
                        }
                    }
                }
            }
        }
    }
}
