/*
 * Declares one callback that signals some operation has completed.
 */
package com.bradavio.konapay.callback

interface CompletionListener {
    fun onCompleted()
}
