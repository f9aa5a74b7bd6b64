/*
 * Mutable, serializable holder for the inputs of a card bill payment: the card, the currency
 * choice, the amounts, the PIN and the charges. Every field is nullable and defaults to null.
 */
package com.bradavio.konapay.model

import com.bradavio.konapay.model2.Currency
import com.bradavio.konapayment.sdk.map.client.enums.CreditCardCurrencyType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import java.io.Serializable

/**
 * Amounts and the conversion rate are kept as strings, so callers must parse them before doing
 * arithmetic.
 */
data class CardBillInput(
    var cardNo: String? = null,
    var cardholderName: String? = null,
    var fromCard: DigitizedCard? = null,

    var currencyType: Currency? = null,
    var creditCardType: CreditCardCurrencyType? = null,
    var cardBand: String? = null,
    var bdtConversionRate: String? = null,
    var bdtAmount: String? = null,
    var usdAmount: String? = null,

    var pin: String? = null,
    var charge: String? = null,
    var bdtAmountTotal: String? = null,
    var totalAmount: String? = null

) : Serializable
