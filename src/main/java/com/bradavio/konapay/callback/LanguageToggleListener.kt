/*
 * Declares one callback for a click on the language toggle button.
 */
package com.bradavio.konapay.callback

interface LanguageToggleListener {
    fun onLanguageToggleButtonClick()
}
