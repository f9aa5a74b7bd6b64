/*
 * Two contactless contexts: a bank account or a token.
 */
package com.bradavio.konapay.model2

public enum class ContactlessContext {
    BANK_ACCOUNT,
    TOKEN,
}
