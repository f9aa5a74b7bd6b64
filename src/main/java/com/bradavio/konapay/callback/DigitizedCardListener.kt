/*
 * Declares one callback that delivers a chosen DigitizedCard to its implementer.
 */
package com.bradavio.konapay.callback

import com.bradavio.konapayment.sdk.model.data.DigitizedCard

interface DigitizedCardListener {
    fun onSelectCard(card : DigitizedCard)
}
