/*
 * ViewModel that holds the email being verified and asks WalletApi to send an OTP to it. It
 * reports progress and results only through messageEventSender, which the activity observes.
 */
package com.bradavio.konapay.ui.email

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.model.EmailVerificationInput
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse

import javax.inject.Inject

class EmailUpdateModel @Inject constructor(
    applicationContext: Application,
    localDataRepository: LocalDataRepository,
    private val dfsServiceProvider: WalletApi,
    remoteConfig: FirebaseRemoteConfig,
    preferenceRepository: AppPreferences
) : AndroidViewModel(applicationContext) {
    /**
     * One request emits SHOW_PROGRESS_DIALOG followed by a success or failure event, or
     * NO_INTERNET alone when offline.
     */
    internal val messageEventSender = SingleLiveEvent<MessageEvent>()
    /**
     * Bound into the activity's layout; its email field is what gets sent.
     */
    val emailVerificationInput = EmailVerificationInput()

    fun requestEmailVerificationOtp() {
        // When offline, no API call is made.
        if (UiHelper.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)
            dfsServiceProvider.sendEmailVerificationOtp(emailVerificationInput.email,

                    object : ApiResponseCallback<ApiGateWayResponse> {
                        // The callbacks assign value directly, which LiveData permits only on the
                        // main thread.
                        override fun onSuccess(response: ApiGateWayResponse?) {
                            messageEventSender.value =
                                    MessageEvent(UiEvent.EMAIL_VERIFICATION_OTP_REQUEST_SUCCESS, response)
                        }

                        override fun onFailure(response: ApiGateWayResponse?) {
                            // On failure only the message, which may be null, is forwarded; on
                            // success the whole response is.
                            messageEventSender.value =
                                    MessageEvent(UiEvent.EMAIL_VERIFICATION_OTP_REQUEST_FAILURE, response?.message)
                        }

                    })
        } else {
            messageEventSender.value = MessageEvent(UiEvent.NO_INTERNET)
        }
    }
}
