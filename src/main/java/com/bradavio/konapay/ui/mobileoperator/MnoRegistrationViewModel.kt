/*
 * Runs customer self-registration for a mobile number and operator, and reports each stage to the
 * screen as one-shot message events. The register method first checks connectivity. It then posts
 * a progress event and calls the wallet service. The service's callback posts success or failure
 * on the same sender.
 */
package com.bradavio.konapay.ui.mobileoperator

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.callback.VoidCallback

import javax.inject.Inject

class MnoRegistrationViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: WalletApi,
    localDataRepository: LocalDataRepository
) : AndroidViewModel(context) {

    /**
     * Observers see either NO_INTERNET alone, or SHOW_PROGRESS_VIEW followed by the outcome event
     * that the callback posts.
     */
    internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()

    fun register(mobileNumber: String, mnoName: String) {
        if (!UiHelper.isConnectedToInternet()) {
            // Returning here means no request is sent and no progress view is shown while offline.
            messageEventSender.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        // Posted before the service call, so the screen shows progress while the request is
        // pending.
        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)

        dfsServiceProvider.customerSelfRegistration(mobileNumber, mnoName, null, object : VoidCallback {
            override fun onSuccess() {
                messageEventSender.value = MessageEvent(UiEvent.SELF_REGISTRATION_SUCCESS)
            }

            // The message goes with the event (arg1), for the screen to show why registration
            // failed.
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.value = MessageEvent(UiEvent.SELF_REGISTRATION_FAILURE, errorMessage)
            }
        })
    }
}
