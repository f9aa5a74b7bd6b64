/*
 * Reports a changed PinInput together with the view it came from.
 */
package com.bradavio.konapay.callback

import android.view.View
import com.bradavio.konapay.model.PinInput

interface InputChangeListener {
    fun onInputChange (view: View, input: PinInput)
}
