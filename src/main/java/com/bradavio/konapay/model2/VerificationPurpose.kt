/*
 * Purposes a verification can serve, from registration through to a transaction.
 */
package com.bradavio.konapay.model2

public enum class VerificationPurpose {
    REGISTRATION,
    DEVICE_CHANGE,
    PIN_RESET,
    CARD_DOWNLOAD,
    TRANSACTION,
}
