/*
 * Runs a PIN login and, when it succeeds, asks the wallet service for a device change token,
 * reporting each stage to the screen through a single-shot message event stream. onSubmit checks
 * the PIN and connectivity before calling login. The login success callback stores the user type
 * in preferences and then calls requestForDeviceChangeToken, whose result decides whether the OTP
 * input screen opens. mobileNo is read when login runs, so it must be set before submitting.
 */
package com.bradavio.konapay.ui.devicechange

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.callback.VoidCallback
import com.bradavio.konapayment.sdk.map.client.model.TokenPair
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback
import com.bradavio.mercantile.R
import javax.inject.Inject

class DeviceChangeViewModel @Inject constructor(
        context: Application,
        private val dfsServiceProvider: WalletApi,
        localDataRepository: LocalDataRepository,
        val preferenceRepository: AppPreferences) : AndroidViewModel(context) {

    /**
     * String resource id for the view to show on a SIMPLE_ERROR_MESSAGE event. It stays 0 until
     * onSubmit rejects a PIN, and only this class can write it.
     */
    var errorMessageRef: Int = 0
        private set

    internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()

    var mobileNo: String? = null

    fun login(inputPin: String) {
        // The progress event is posted before any network call, so every later event from the
        // login or token callbacks follows it.
        messageEventSender.setValue(MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG))

        dfsServiceProvider.clearInitDataIfNotConsistentWithAppState()
        dfsServiceProvider.login(DisplayFormatter.clearFormatting(mobileNo), inputPin, object : LoginCallback {
            override fun onSuccess(tokenPair: TokenPair?, userType: String) {
                // The user type is saved before the token request, so it stays stored even if
                // token generation then fails.
                preferenceRepository.putApplicationType(userType)
                requestForDeviceChangeToken()
            }

            override fun onFailure(responseCode: Int, errorCode: String?, errorMessage: String?, remainingAttempt: Int) {
                // Only the error message reaches the screen; the response code, error code and
                // remaining attempts are not passed on.
                messageEventSender.setValue(MessageEvent(UiEvent.LOGIN_FAILURE, errorMessage))
            }
        })
    }


    /**
     * The PIN is checked before connectivity, so an invalid PIN reports the validation error even
     * when offline. Either failure returns without calling login.
     */
    fun onSubmit(inputPin: String) {
        if (!Validators.isValidPin(inputPin)) {
            errorMessageRef = R.string.validator_pin_invalid_text
            messageEventSender.setValue(MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE))
            return
        } else if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.setValue(MessageEvent(UiEvent.NO_INTERNET))
            return
        }
        login(inputPin)
    }

    /**
     * Called from the login success callback. On success the screen is told to open the OTP input;
     * on failure it receives the service's message.
     */
    fun requestForDeviceChangeToken() {
        dfsServiceProvider.generateDeviceChangeToken(object : VoidCallback {
            override fun onSuccess() {
                messageEventSender.setValue(MessageEvent(UiEvent.SHOW_DEVICE_CHANGE_OTP_INPUT_ACTIVITY))
            }

            override fun onFailure(code: String?, message: String?) {
                messageEventSender.setValue(MessageEvent(UiEvent.DEVICE_CHANGE_GENERATE_TOKEN_FAILURE, message))
            }
        })
    }
}
