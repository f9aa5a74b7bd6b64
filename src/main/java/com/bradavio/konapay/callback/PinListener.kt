/*
 * Reports whether a PIN matched, with a message when it did not.
 */
package com.bradavio.konapay.callback

interface PinListener {
    fun onPinMatched()
    fun onPinMisMatched(msg : String)
}
