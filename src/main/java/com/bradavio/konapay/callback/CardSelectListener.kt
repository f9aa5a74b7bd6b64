/*
 * Declares one callback that delivers the selected DigitizedCard.
 */
package com.bradavio.konapay.callback

import com.bradavio.konapayment.sdk.model.data.DigitizedCard

interface CardSelectListener {
    fun onCardSelect(card : DigitizedCard)
}
