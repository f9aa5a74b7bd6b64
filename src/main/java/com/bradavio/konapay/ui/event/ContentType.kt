/*
 * Lists the content kinds; each constant passes its own name to a constructor parameter that is
 * not kept as a property.
 */
package com.bradavio.konapay.ui.event

enum class ContentType(type: String) {
  MERCHANT_PAYMENT("MERCHANT_PAYMENT"),
  KYC_TRACKING_NUMBER("KYC_TRACKING_NUMBER"),
  CASH_WITHDRAWAL("CASH_WITHDRAWAL"),
  CONTENT_UNKNOWN("CONTENT_UNKNOWN"),
  ACCOUNT_NUMBER("ACCOUNT_NUMBER")
}
