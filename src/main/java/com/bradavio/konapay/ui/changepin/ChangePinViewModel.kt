/*
 * Validates a PIN change and, only if every check passes and the device is online, sends it to
 * WalletApi.changePin. Each outcome is reported as a MessageEvent on messageEventSender for
 * ChangePinActivity to observe. errorMsgRefId holds the string resource of the first failed check,
 * with 0 meaning none, and the activity reads it on SIMPLE_ERROR_MESSAGE.
 */
package com.bradavio.konapay.ui.changepin

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.callback.VoidCallback
import com.bradavio.mercantile.R
import javax.inject.Inject

class ChangePinViewModel @Inject
constructor(context: Application, private val dfsServiceProvider: WalletApi) : AndroidViewModel(context) {
    internal val messageEventSender = SingleLiveEvent<MessageEvent>()

    var errorMsgRefId: Int = 0
        private set

    fun onChangePin(v: View, oldPin: String, newPin: String, retypedNewPin: String) {
        // Reset first so a failure from an earlier call is not reported again.
        errorMsgRefId = 0
        // Checks run in order and only the first failure is kept. For example, if all three values
        // pass isValidPin and the new PIN equals the retyped one but also equals the old PIN, the
        // result is set_pin_error_match_pin_and_old_pin.
        if (!Validators.isValidPin(oldPin)) {
            errorMsgRefId = R.string.validator_old_pin_invalid_text
        } else if (!Validators.isValidPin(newPin)) {
            errorMsgRefId = R.string.validator_pin_invalid_text
        } else if (!Validators.isValidPin(retypedNewPin)) {
            errorMsgRefId = R.string.validator_retyped_pin_invalid_text
        } else if (newPin != retypedNewPin) {
            errorMsgRefId = R.string.set_pin_error_mismatch_pin_and_retype_pin
        } else if (newPin == oldPin) {
            errorMsgRefId = R.string.set_pin_error_match_pin_and_old_pin
        }
        if (errorMsgRefId != 0) {
            messageEventSender.setValue(MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE))
            return
        }
        // While offline, no progress is shown and no request is made.
        if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.setValue(MessageEvent(UiEvent.NO_INTERNET))
            return
        }
        messageEventSender.setValue(MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG))
        dfsServiceProvider.changePin(oldPin, newPin, object : VoidCallback {
            override fun onSuccess() {
                messageEventSender.setValue(MessageEvent(UiEvent.CHANGE_PIN_SUCCESS))
            }

            // The server message travels as the event's argument, and the activity falls back to
            // its generic failure text when it is null.
            override fun onFailure(code: String?, message: String?) {
                messageEventSender.setValue(MessageEvent(UiEvent.CHANGE_PIN_FAILURE, message))
            }
        })
    }
}
