/*
 * Periods a limit can cover: DAILY, MONTHLY, or PER_TXN.
 */
package com.bradavio.konapay.model2

public enum class LimitPeriod {
    DAILY,
    MONTHLY,
    PER_TXN,
}
