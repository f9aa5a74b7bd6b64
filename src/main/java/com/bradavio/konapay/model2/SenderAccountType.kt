package com.bradavio.konapay.model2

/**
 * Kind of account a payment is sent from.
 */
public enum class SenderAccountType {
    /**
     * There is no code property here, so name() is the only string form.
     */
    EXTERNAL,
    BASIC,
}
