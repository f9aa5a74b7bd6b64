/*
 * Funding source kinds, each carrying a two-digit string code, "68" or "90".
 */
package com.bradavio.konapay.model2

public enum class FundingSourceType(
    public val code: String,
) {
    MOBILE_NO_BASED("68"),
    EXTERNAL("90"),
}
