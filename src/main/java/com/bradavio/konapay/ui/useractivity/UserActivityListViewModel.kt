/*
 * Fetches user activity pages from WalletApi for the stored user. It reports through two
 * SingleLiveEvent streams: messageEventSender for UI state events and userActivityListEvent for
 * each received page. loadUserActivityList emits SHOW_PROGRESS_VIEW first, then either a
 * no-internet event or, from the API callback, a fixed sequence of hide, data and error events.
 * nextPageIndex is the paging cursor shared across calls.
 */
package com.bradavio.konapay.ui.useractivity

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.model.UserActivityPageSegment
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.UserActivityListResponse
import com.bradavio.konapayment.sdk.storage.LocalDataStore

import javax.inject.Inject

class UserActivityListViewModel @Inject constructor(
    private val dataProvider: LocalDataStore,
    private var dfsServiceProvider: WalletApi,
    localDataRepository: LocalDataRepository,
    application: Application
) : AndroidViewModel(application), LifecycleObserver {

    internal val messageEventSender = SingleLiveEvent<MessageEvent>()
    val userActivityListEvent = SingleLiveEvent<UserActivityPageSegment>()
    /**
     * Page number sent with the next request, starting at 1. It advances only when the server
     * reports more total pages than this value.
     */
    var nextPageIndex: Int = 1

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun loadUserActivityList() {
        val userId = dataProvider.getUserBasicData().userId
        messageEventSender.setValue(MessageEvent(UiEvent.SHOW_PROGRESS_VIEW))
        if (UiHelper.isConnectedToInternet()) {
            dfsServiceProvider.getUserActivityList(
                userId, nextPageIndex.toString(), "15",
                object :
                    ApiResponseCallback<UserActivityListResponse?> {
                    override fun onFailure(response: ApiGateWayResponse) {
                        messageEventSender.setValue(MessageEvent(UiEvent.HIDE_PROGRESS_VIEW))
                        messageEventSender.setValue(MessageEvent(UiEvent.DISPLAYABLE_DATA_NOT_PRESENT))
                        messageEventSender.setValue(MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE, "all"))
                    }

                    override fun onSuccess(response: UserActivityListResponse?) {
                        messageEventSender.setValue(MessageEvent(UiEvent.HIDE_PROGRESS_VIEW))

                        // With totalPages 3, a nextPageIndex of 1 becomes 2, while a value of 3
                        // stays 3, so later loads fetch page 3 again. A null response counts as 0
                        // pages.
                        if ((response?.totalPages ?: 0) > nextPageIndex) {
                            nextPageIndex++
                        }
                        if (response != null) {
                            // The segment carries the index after it has been advanced, so page
                            // 1's entries arrive labeled 2 when more pages exist.
                            userActivityListEvent.setValue(
                                UserActivityPageSegment(
                                    nextPageIndex,
                                    response.getContent()
                                )
                            )
                            messageEventSender.setValue(MessageEvent(UiEvent.DISPLAYABLE_DATA_PRESENT))
                        }
                    }

                })
        } else {
            messageEventSender.setValue(MessageEvent(UiEvent.SHOW_NO_INTERNET_AVAILABLE_VIEW))
        }
    }

}
