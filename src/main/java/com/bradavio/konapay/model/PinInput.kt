/*
 * Keeps an encoded PIN entry alongside its plain length, a dummy string and an optional
 * PinDisplayView.
 */
package com.bradavio.konapay.model

import com.bradavio.konapay.view.PinDisplayView

data class PinInput (
    var encodedInput: String,
    var plainInputLength: Int,
    var dummyInput: String,
    val pinDisplay: PinDisplayView?
){
    /**
     * The output is labelled SecureKeyboardInput, not with the class name.
     */
    override fun toString(): String =
        "SecureKeyboardInput(encodedInput=$encodedInput, plainInputLength=$plainInputLength, dummyInput=$dummyInput, pinDisplay=$pinDisplay)"
}
