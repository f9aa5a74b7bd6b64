/*
 * Declares a single callback, onSuccess, for reporting a successful outcome.
 */
package com.bradavio.konapay.secureinput

interface OnSuccessListener {
    fun onSuccess()
}
