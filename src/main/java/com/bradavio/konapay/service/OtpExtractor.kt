/*
 * Contract for pulling a one-time code out of an SMS body for each verification flow; null means
 * no code was found.
 */
package com.bradavio.konapay.service

interface OtpExtractor {

  fun extractRegistrationOtp(smsBody: String): String?

  fun extractCardDownloadOtp(smsBody: String): String?

  fun extractPintResetOtp(smsBody: String): String?

  fun extractDeviceChangeOtp(smsBody: String): String?

  fun extractTransactionOtp(smsBody: String): String?
}
