/*
 * Keeps six digit boxes in step with an OTP input: each change copies the typed characters into
 * the boxes, stops their background animations, blanks the rest and enables the progress button
 * only for a valid OTP. Because afterTextChanged follows onTextChanged, an enabled button there
 * hides the keyboard and submits the OTP automatically.
 */
package com.bradavio.konapay.ui.otp

import android.graphics.drawable.AnimationDrawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.mercantile.R
import com.bradavio.konapay.view.ClickControlButton
import java.util.concurrent.atomic.AtomicReference

class OtpTextWatcher(private val digitViews: AtomicReference<Array<TextView>?>, private val activity: OtpVerificationActivity) :
    TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        val otp = charSequence.toString()
        val length = otp.length
        if (length > 0) {
            for (i3 in 0 until length) {
                // Each character goes into the box with the same index, so the input must stay
                // within the digit array's size.
                digitViews.get()!![i3].text = "" + otp[i3]
                (digitViews.get()!![i3].background as AnimationDrawable).stop()
                activity.stopDigitAnimation(digitViews.get()!![i3])
            }
        }
        // Clear the digit boxes that have no entered digit
        for (i3 in otp.length until 6) {
            // For example, with 4 digits typed, boxes 4 and 5 are blanked.
            digitViews.get()!![i3].text = ""
        }
        activity.animateDigitViews(digitViews.get()!!)
        activity.findViewById<ClickControlButton>(R.id.progress_btn).isEnabled =
                Validators.isValidOtp(DisplayFormatter.clearFormatting(otp))
    }

    override fun afterTextChanged(editable: Editable?) {
        if (activity.findViewById<ClickControlButton>(R.id.progress_btn).isEnabled) {
            activity.hideKeyBoard()
            activity.otpVerificationViewModel.onSubmit()
        }
    }
}
