/*
 * Loads the user's push notifications page by page and clears them on the server. It reports every
 * stage to the UI through two single-shot live events: messageSender carries progress,
 * connectivity and result events, and notificationListEvent carries each non-empty page. Loading
 * starts when the lifecycle this observer is registered with reaches ON_CREATE. Later calls reuse
 * nextPageIndex to request the following page. Both operations check connectivity first and post
 * the no-internet event when offline.
 */
package com.bradavio.konapay.ui.notification

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.konapay.model.NotificationPage
import com.bradavio.konapay.service.AsiaPayNotificationHandlerService
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.PushNotificationMapper
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationAudienceType
import com.bradavio.konapayment.sdk.map.client.model.responses.ClearPushNotificationListResponse
import com.bradavio.konapayment.sdk.callback.ClearPushNotificationCallback
import com.bradavio.konapayment.sdk.callback.DataCallback
import com.bradavio.konapayment.sdk.model.data.PushNotificationListRequestData
import com.bradavio.konapayment.sdk.model.data.PushNotificationResponseData
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class NotificationListViewModel @Inject
constructor(private val dataProvider: LocalDataStore,
            val localDataRepository: LocalDataRepository,
            application: Application) : AndroidViewModel(application), LifecycleObserver {
    // Page requested by the next load; it starts at 0 and only moves forward when a full page
    // comes back.
    var nextPageIndex: Int = 0
    val messageSender = SingleLiveEvent<MessageEvent>()
    val notificationListEvent = SingleLiveEvent<NotificationPage>()

    init {
        dataProvider.userBasicData.registrationTime
    }

    // Posts a progress event before the connectivity check; either callback then hides it before
    // posting the success or no-data event.
    fun clearNotificationList() {
        val userId = dataProvider.userBasicData.userId
        messageSender.value = MessageEvent(UiEvent.CLEAR_NOTIFICATION_SHOW_PROGRESS_VIEW)
        if (UiHelper.isConnectedToInternet()) {

            dataProvider.clearPushNotificationList(userId, "{}", object : ClearPushNotificationCallback {
                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    messageSender.value = MessageEvent(
                            UiEvent.CLEAR_NOTIFICATION_HIDE_PROGRESS_VIEW)
                    messageSender.value = MessageEvent(
                            UiEvent.DISPLAYABLE_DATA_NOT_PRESENT)
                }

                override fun onSuccess(pushNotificationListResponseData: ClearPushNotificationListResponse) {
                    messageSender.value = MessageEvent(
                            UiEvent.CLEAR_NOTIFICATION_HIDE_PROGRESS_VIEW)
                    messageSender.value = MessageEvent(
                            UiEvent.CLEAR_NOTIFICATION_LIST_SUCCESS)
                }
            })
        } else {
            messageSender.value = MessageEvent(UiEvent.SHOW_NO_INTERNET_AVAILABLE_VIEW)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun loadUpdateNotificationList() {
        messageSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        if (UiHelper.isConnectedToInternet()) {
            val pushNotificationListRequestData = PushNotificationListRequestData()
            // Requests all audiences but only the notification types the handler service lists as
            // user-targeted, counting from the user's registration time.
            pushNotificationListRequestData.notificationAudienceType = PushNotificationAudienceType.ALL
            pushNotificationListRequestData.notificationTypeList = AsiaPayNotificationHandlerService.USER_TARGETED_NF_TYPE_LIST
            pushNotificationListRequestData.pageIndex = nextPageIndex
            // This page size must match the full-page check of 15 in onSuccess; changing one
            // without the other breaks paging.
            pushNotificationListRequestData.pageSize = 15
            pushNotificationListRequestData.updatedFrom = dataProvider.userBasicData.registrationTime
            dataProvider.getPushNotificationList(pushNotificationListRequestData, object : DataCallback {
                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    messageSender.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                    messageSender.value = MessageEvent(UiEvent.DISPLAYABLE_DATA_NOT_PRESENT)
                }

                override fun onSuccess(pushNotificationResponseData: PushNotificationResponseData) {
                    // A full page advances the index so the next load asks for the following page;
                    // a short page keeps it, so a repeat load asks for the same page again.
                    // Example: page 0 returns 15 items, so nextPageIndex becomes 1.
                    if (pushNotificationResponseData.pageItemSize == 15)
                        nextPageIndex += 1

                    val pushNotificationDataList = pushNotificationResponseData.pushNotificationDataList
                    val pgNotificationList = PushNotificationMapper.convertDfsNotificationList(pushNotificationDataList)
                    if (pgNotificationList.isNotEmpty()) {
                        notificationListEvent.value = NotificationPage(pushNotificationResponseData.pageIndex, pgNotificationList)
                        // Resets the stored notification count to zero once a non-empty page has
                        // been delivered.
                        localDataRepository.updateNotificationCount(0)
                        messageSender.value = MessageEvent(UiEvent.DISPLAYABLE_DATA_PRESENT)
                    } else {
                        // An empty result after earlier full pages still counts as data present,
                        // so the items already shown stay. Example: page 1 returning nothing with
                        // nextPageIndex 1 reports data present, while an empty page 0 reports no
                        // data.
                        if (nextPageIndex != 0) {
                            messageSender.value = MessageEvent(UiEvent.DISPLAYABLE_DATA_PRESENT)
                        } else {
                            messageSender.value = MessageEvent(UiEvent.DISPLAYABLE_DATA_NOT_PRESENT)
                        }
                    }
                    // On success, progress is hidden after the result event, whereas onFailure
                    // hides it first.
                    messageSender.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                }
            })
        } else {
            messageSender.value = MessageEvent(UiEvent.SHOW_NO_INTERNET_AVAILABLE_VIEW)
        }
    }
}
