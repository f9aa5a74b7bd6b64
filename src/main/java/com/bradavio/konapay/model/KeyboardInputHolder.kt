/*
 * Bundles an EditText, its maximum length, a SecurityLevel, a reference view and the PinInput that
 * tracks what was typed.
 */
package com.bradavio.konapay.model

import android.view.View
import android.widget.EditText
import com.bradavio.konapay.model2.SecurityLevel

data class KeyboardInputHolder(
    var inputView: EditText,
    val maxLength: Int,
    val keyboardType: SecurityLevel,
    var refView: View,
    val secureKeyboardInput: PinInput
) {
    /**
     * The output is labelled KeyboardInputViewHolder, not with the class name.
     */
    override fun toString(): String =
        "KeyboardInputViewHolder(inputView=$inputView, maxLength=$maxLength, keyboardType=$keyboardType, refView=$refView, secureKeyboardInput=$secureKeyboardInput)"
}
