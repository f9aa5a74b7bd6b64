/*
 * Five utility provider values, the last of them named MISC.
 */
package com.bradavio.konapay.model2

public enum class UtilityProvider {
    WASA,
    DPDC,
    DESCO,
    BTCL,
    MISC,
}
