package com.bradavio.konapay.service

import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.model2.VerificationPurpose
import java.util.regex.Pattern

/**
 * Otp extractor from Sms.
 */
class SmsOtpExtractor(konaPayApplication: KonaPayApplication) : OtpExtractor {

  /**
   * Only m.group(0) is used, so changing a pattern must keep the six digits at the very end of the
   * match.
   */
  private fun extractOtpByPattern(
      purpose: VerificationPurpose,
      pattern: String,
      smsBody: String
  ): String? {
    // The pattern is compiled again on every call; the leading "[\s\S]*" lets the match begin
    // anywhere in the body, including across newlines.
    val p = Pattern.compile(pattern)
    val m = p.matcher(smsBody)
    // Returns null when nothing matches, when the purpose is not one of the five listed, or when
    // the match is shorter than six characters.
    if (m.find()) {
      when (purpose) {
        // PIN_RESET shares this branch, so extractPintResetOtp returns the code when its pattern
        // matches.
        VerificationPurpose.REGISTRATION,
        VerificationPurpose.PIN_RESET,
        VerificationPurpose.DEVICE_CHANGE,
        VerificationPurpose.CARD_DOWNLOAD,
        VerificationPurpose.TRANSACTION -> {
          val result = m.group(0)
          val lengthOfMatch = result.length
          // the OTP is the last 6 characters of the match
          if (lengthOfMatch >= 6) {
            // Each pattern ends in "\s\d{6}", so the last six characters of a match are the code
            // digits; for "...OTP: 123456" this yields "123456".
            return result.substring(lengthOfMatch - 6, lengthOfMatch)
          }
        }
        else -> {
          // do nothing
        }
      }
    }
    return null
  }

  override fun extractRegistrationOtp(smsBody: String): String? {
    return extractOtpByPattern(
        VerificationPurpose.REGISTRATION,
        "[\\s\\S]*MBL Rainbow user registration request.\\nUsername:[\\s\\S]*\\nOTP:\\s\\d{6}",
        smsBody
    )
  }

  override fun extractCardDownloadOtp(smsBody: String): String? {
    return extractOtpByPattern(
        VerificationPurpose.CARD_DOWNLOAD,
        "[\\s\\S]*Account digitization into MBL Rainbow, OTP:\\s\\d{6}",
        smsBody
    )
  }

  override fun extractPintResetOtp(smsBody: String): String? {
    return extractOtpByPattern(
        VerificationPurpose.PIN_RESET,
        "[\\s\\S]*Forgot PIN request for MBL Rainbow.\\nUsername:[\\s\\S]*\\nOTP:\\s\\d{6}",
        smsBody
    )
  }

  override fun extractDeviceChangeOtp(smsBody: String): String? {
    return extractOtpByPattern(
        VerificationPurpose.DEVICE_CHANGE,
        "[\\s\\S]*MBL Rainbow device registration request.\\nUsername:[\\s\\S]*\\nOTP:\\s\\d{6}",
        smsBody
    )
  }

  override fun extractTransactionOtp(smsBody: String): String? {
    return extractOtpByPattern(
        VerificationPurpose.TRANSACTION,
        "[\\s\\S]*MBL Rainbow Transaction OTP:\\s\\d{6}",
        smsBody
    )
  }
}
