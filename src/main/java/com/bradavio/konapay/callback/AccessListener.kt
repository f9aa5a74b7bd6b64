/*
 * Declares callbacks that report whether access was granted or refused.
 */
package com.bradavio.konapay.callback

interface AccessListener {
    fun onAccess()
    fun onNoAccess()
}
