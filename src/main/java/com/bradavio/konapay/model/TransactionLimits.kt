/*
 * Carries one service's daily and monthly limits, each with an eligible and a used count and
 * amount, plus the minimum and maximum amount per transaction.
 */
package com.bradavio.konapay.model

/**
 * Every limit is a String that defaults to "0", so callers must parse it before doing arithmetic
 * or comparing values.
 */
data class TransactionLimits(
    var serviceName: String = "",
    var dailyEligibleTxCount: String = "0",
    var dailyUsedTxCount: String = "0",
    var dailyEligibleTxAmount: String = "0",
    var dailyUsedTxAmount: String = "0",
    var monthlyEligibleTxCount: String = "0",
    var monthlyUsedTxCount: String = "0",
    var monthlyEligibleTxAmount: String = "0",
    var monthlyUsedTxAmount: String = "0",
    var minTxAmount: String = "0",
    var maxTxAmount: String = "0"
) {
    /**
     * The output is labelled TransactionLimitData, not with the class name.
     */
    override fun toString(): String =
        "TransactionLimitData(serviceName=$serviceName, dailyEligibleTxCount=$dailyEligibleTxCount, dailyUsedTxCount=$dailyUsedTxCount, dailyEligibleTxAmount=$dailyEligibleTxAmount, dailyUsedTxAmount=$dailyUsedTxAmount, monthlyEligibleTxCount=$monthlyEligibleTxCount, monthlyUsedTxCount=$monthlyUsedTxCount, monthlyEligibleTxAmount=$monthlyEligibleTxAmount, monthlyUsedTxAmount=$monthlyUsedTxAmount, minTxAmount=$minTxAmount, maxTxAmount=$maxTxAmount)"
}
