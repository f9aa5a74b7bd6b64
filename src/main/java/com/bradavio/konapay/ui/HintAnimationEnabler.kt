/*
 * Turns on a TextInputLayout's hint animation right before its first draw, then removes itself and
 * cancels that one pass by returning false.
 */
package com.bradavio.konapay.ui

import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.textfield.TextInputLayout

class HintAnimationEnabler(private val view: View) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        (view as TextInputLayout).viewTreeObserver.removeOnPreDrawListener(this)
        view.isHintAnimationEnabled = true
        return false
    }
}
