/*
 * Source kinds; ACCOUNT is built with "BANK_ACCOUNT" rather than its own name.
 */
package com.bradavio.konapay.model2

public enum class SourceType(value: String) {
  CARD_NUMBER("CARD_NUMBER"),
  ACCOUNT("BANK_ACCOUNT"),
}
