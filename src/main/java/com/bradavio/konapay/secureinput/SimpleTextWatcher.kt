package com.bradavio.konapay.secureinput

import android.text.Editable
import android.text.TextWatcher

/**
 * Empty defaults for two of the callbacks so subclasses only need to implement onTextChanged,
 * which stays abstract.
 */
abstract class SimpleTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // do nothing. Override to change behavior
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // do nothing. Override to change behavior
    }
}
