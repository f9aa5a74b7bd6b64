/*
 * Checks whether two PIN fields hold the same value and shows the result. The constructor
 * registers this one watcher on both fields, so an edit to either field runs the check again. It
 * reads the plain values through SecureKeyboardActivity.getPlainInput. A match calls
 * PinListener.onPinMatched and animates the indicator. A mismatch passes the message to the
 * listener and sets it as the error on the confirm field's TextInputLayout. The
 * indicatorViewVisible flag tracks the indicator's state so that repeated matches do not restart
 * the animation.
 */
package com.bradavio.konapay.secureinput

import android.graphics.drawable.TransitionDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.sdk.config.ProfileImageConfig
import com.bradavio.konapay.callback.PinListener
import com.bradavio.konapay.ui.SecureKeyboardActivity
import com.bradavio.mercantile.R

class PinMatchWatcher(
    private val secureKeyboardActivity: SecureKeyboardActivity,
    private val pinInputView: EditText,
    private val confirmPinInputView: EditText,
    pinMatchIndicatorViewHolder: View,
    private val pinMismatchMsg: String,
    private val onSetPinConfirmationListener: PinListener
) : TextWatcher {

    private var hostTextInputLayout: TextInputLayout? =
        TextWatchers.findHostTextInputLayout(
            confirmPinInputView
        )
    /**
     * The casts need the holder to be a ViewGroup and the indicator's background to be a
     * TransitionDrawable; otherwise construction throws ClassCastException.
     */
    private var indicatorTransition: TransitionDrawable =
        (pinMatchIndicatorViewHolder as ViewGroup).findViewById<View>(R.id.retyped_pin_match_indicator_view).background as TransitionDrawable

    private var indicatorViewVisible = false

    init {
        pinInputView.addTextChangedListener(this)
        confirmPinInputView.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
        // The values are compared only when both lengths equal ProfileImageConfig.retryCount. For
        // example, if it is 4, the inputs "123" and "1234" skip the comparison and go straight to
        // resetIndicator.
        if (pinInputView.text.length == confirmPinInputView.text.length && pinInputView.text.length == ProfileImageConfig.retryCount) {
            val pin1 = secureKeyboardActivity.getPlainInput(pinInputView)

            val pin2 = secureKeyboardActivity.getPlainInput(confirmPinInputView)

            if (pin1 == pin2) {
                onSetPinConfirmationListener.onPinMatched()
                showIndicator()
                // Returning here skips resetIndicator, so the indicator stays shown after a match.
                return
            } else {
                onSetPinConfirmationListener.onPinMisMatched(pinMismatchMsg)
                hostTextInputLayout?.let { it.error = pinMismatchMsg }
            }
        }
        // Reached on a mismatch or an incomplete entry; the mismatch error set above stays on the
        // layout until a later match clears it.
        resetIndicator()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    private fun resetIndicator() {
        indicatorViewVisible = false
        indicatorTransition.resetTransition()
    }

    private fun showIndicator() {
        if (!indicatorViewVisible) {
            indicatorViewVisible = true
            // Runs the drawable's transition over 500 ms, only when the indicator is not already
            // shown.
            indicatorTransition.startTransition(500)
        }
        hostTextInputLayout?.let { it.error = "" }
    }

    /**
     * Reports whether the last check ended in a match.
     */
    fun isIndicatorViewVisible() = indicatorViewVisible
}
