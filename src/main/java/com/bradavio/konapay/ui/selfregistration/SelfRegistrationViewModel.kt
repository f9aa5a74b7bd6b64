/*
 * Checks whether a mobile number already has an account and reports the outcome to
 * SelfRegistrationActivity as MessageEvent values on messageBroadCaster. getUserInfo runs its
 * guards in order, first connectivity and then number format. At the first failure it emits one
 * event and stops. Only when both pass does it post SHOW_PROGRESS_VIEW and call getUserStatusInfo,
 * whose callbacks emit the final event. It also provides the terms URL from the remote config
 * source, which TnCActivity uses.
 */
package com.bradavio.konapay.ui.selfregistration

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.bradavio.dfs.sdk.callback.UserStatusListener
import com.bradavio.dfs.sdk.service.NidProfileService
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.service.RemoteConfigSource
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.map.client.model.responses.UserStatusInfoResponse
import com.bradavio.mercantile.R

import javax.inject.Inject

class SelfRegistrationViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: WalletApi,
    dKycService: NidProfileService,
    private val remoteConfigRepository: RemoteConfigSource
) : AndroidViewModel(context) {

    /**
     * Each activity that requests this view model gets its own instance, and only
     * SelfRegistrationActivity observes this stream.
     */
    val messageBroadCaster: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
    private val application = context

    /**
     * For example, when offline, any input emits only NO_INTERNET. When online, an invalid number
     * emits SIMPLE_ERROR_MESSAGE with the localized text and never shows progress.
     */
    fun getUserInfo(mobileNo: String) {
        if (!UiHelper.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }

        if (!Validators.isValidMobileNumber(mobileNo)) {
            messageBroadCaster.value = MessageEvent(
                UiEvent.SIMPLE_ERROR_MESSAGE,
                application.getString(R.string.validator_mobile_num_invalid_text)
            )
            return
        }

        messageBroadCaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)

        // Any failure of the status lookup is treated as an unregistered number
        dfsServiceProvider.getUserStatusInfo(mobileNo, object : UserStatusListener {
            override fun onFailure(message: String?, errorCode: String?) {
                messageBroadCaster.value = MessageEvent(UiEvent.USER_NOT_EXIST)
            }

            // Any success, even one with a null response, is reported as an existing account.
            override fun onSuccess(response: UserStatusInfoResponse?) {
                messageBroadCaster.value = MessageEvent(UiEvent.USER_EXIST)
            }
        })


    }

    /**
     * Looks up the URL on each call, and TnCActivity loads it directly into its web view.
     */
    fun getTnCWebUrl(): String {
        return remoteConfigRepository.findTermsAndConditionUrl()
    }


}
