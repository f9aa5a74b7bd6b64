package com.bradavio.konapay.view.input.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets a card number field hold digits and the spaces that group them, at most 16 digits.
 */
class CreditCardInputFilter : InputFilter {

    companion object {
        private const val MAX_PAN_DIGITS = 16
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Checks the whole text after the edit, so pastes are held to the same rule. Example:
        // "4111 1111 1111 1111" (16 digits) is kept, but a 17th digit or any letter is dropped.
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        // null keeps the change as typed, "" drops it
        return if (result.all { it.isDigit() || it == ' ' } && result.count { it.isDigit() } <= MAX_PAN_DIGITS) null else ""
    }
}
