/*
 * Sections that switchSection can show; CONFIRMATION maps to the shared confirmation fragment.
 */
package com.bradavio.konapay.ui.cardbill

enum class CardBillSection {
    CARD_NO,
    CURRENCY_SELECTION,
    AMOUNT,
    PIN,
    CONFIRMATION
}
