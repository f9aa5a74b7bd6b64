/*
 * Decodes an EMV merchant QR string with ContactlessContext, then copies named data elements into
 * a new DfsEmvMerchantQrData. Nested templates, one merchant account network and ROOT_88, are
 * split into sub-elements with DataElementUtils and dispatched on their two-character tag through
 * readTag and readValue. The account template must be read before ROOT_88, because ROOT_88's tag
 * 00 is checked against the guid it set. getAccountNumber stands apart and works on a list the
 * caller supplies.
 */
package com.bradavio.konapay.util

import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.model.DfsEmvMerchantQrData
import com.bradavio.emv.merchant.qr.code.exception.CrcMismatchException
import com.bradavio.emv.merchant.qr.code.exception.DeFormatException
import com.bradavio.emv.merchant.qr.code.exception.DeNotFoundException
import com.bradavio.emv.merchant.qr.code.exception.UnsupportedQrCodeVersionException
import com.bradavio.emv.merchant.qr.code.ContactlessContext
import com.bradavio.emv.merchant.qr.code.util.DataElementUtils

/**
 * Turns an EMV merchant QR string into DfsEmvMerchantQrData and throws the parser's exceptions on
 * missing, malformed or CRC-failing data.
 */
class MerchantQrParser {

	companion object {
		/**
		 * Returns the first two characters, the tag of a tag-length-value item; a string shorter
		 * than two throws.
		 */
		private fun readTag(code: String): String {
			return code.substring(0, 0 + 2)

		}

		/**
		 * The end index reduces to code.length, so this skips the two tag and two length
		 * characters and returns everything after them without reading the length field:
		 * "0104ABCD" gives "ABCD".
		 */
		private fun readValue(code: String): String {
			return code.substring(4, code.length - 4 + 4)
		}

		/**
		 * Every entry is checked and a later match overwrites an earlier one, so the last entry
		 * accepted under the 13-or-15-digit pattern wins; an empty list or no match gives an empty
		 * string.
		 */
		fun getAccountNumber(accountNumbers: MutableList<String>): String {
			var accountNumber = ""
			for (item in accountNumbers) {
				if (Validators.isValidKonaPayAccountNo(item, "\\d{13}|\\d{15}")) {
					accountNumber = item
				}
			}
			return accountNumber
		}

		@Throws(DeNotFoundException::class, DeFormatException::class, CrcMismatchException::class,
			UnsupportedQrCodeVersionException::class)
		fun parseEncodedDfsEmvMerchantQrData(qrCode: String): DfsEmvMerchantQrData {
			// The parse result is the receiver for getDe and contains, while apply makes the new
			// data object the target of every assignment.
			return ContactlessContext.Builder().parse(qrCode).run {

				DfsEmvMerchantQrData().apply {
					// These top-level fields are read with no presence check, unlike the language
					// template below.
					payLoadFormatIndicator = getDe("PAYLOAD_FORMAT_INDICATOR").value
					poiMethod = getDe("POINT_OF_INITIATION_METHOD").value

					merchantCategoryCode = getDe("MERCHANT_CATEGORY_CODE").value

					transactionCurrencyCode = getDe("TRANSACTION_CURRENCY").value
					merchantCity = getDe("MERCHANT_CITY").value
					countryCode = getDe("COUNTRY_CODE").value
					crcCode = getDe("CRC").value
					merchantName = getDe("MERCHANT_NAME").value
					additionalDataFieldTemplate.mobileNumber = getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.MOBILE_NUMBER").value
					additionalDataFieldTemplate.terminalLabel = getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.TERMINAL_LABEL").value
					additionalDataFieldTemplate.purposeOfTransaction = getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.PURPOSE_OF_TRANSACTION").value
					// The language template is optional, so its three sub-fields are read only
					// when it is present and otherwise keep the object's defaults.
					if (contains("MERCHANT_INFORMATION_LANGUAGE_TEMPLATE")) {
						merchantLanguageTemplate.languagePref = getDe("MERCHANT_INFORMATION_LANGUAGE_TEMPLATE.LANGUAGE_PREFERENCE").value
						merchantLanguageTemplate.merchantNameLocal =
								getDe("MERCHANT_INFORMATION_LANGUAGE_TEMPLATE.MERCHANT_NAME_IN_LOCAL_LANGUAGE").value
						merchantLanguageTemplate.merchantCityLocal =
								getDe("MERCHANT_INFORMATION_LANGUAGE_TEMPLATE.MERCHANT_CITY_IN_LOCAL_LANGUAGE").value
					}
					// Network 45 is preferred, then 26, then 27; each network reads its own set of tags
					val network45 = if (contains("MERCHANT_ACCOUNT_INFORMATION_ADDITIONAL_PAYMENT_NETWORK_45")) getDe("MERCHANT_ACCOUNT_INFORMATION_ADDITIONAL_PAYMENT_NETWORK_45") else null
					// Only network 45 reads tag 54, the account type; tags outside each when are
					// ignored.
					if (network45 != null) {
						DataElementUtils.splitDataElements(network45.value).forEach { tlv ->

							when (readTag(tlv)) {
								"00" -> {
									merchantAccountInfo.guid = readValue(tlv)
								}
								"03" -> {
									merchantAccountInfo.merchantId = readValue(tlv)
								}
								"51" -> {
									merchantAccountInfo.accountNumber = readValue(tlv)
								}
								"52" -> {
									merchantAccountInfo.merchantType = readValue(tlv)
								}
								"53" -> {
									merchantAccountInfo.merchantMobileNumber = readValue(tlv)
								}
								"54" -> {
									merchantAccountInfo.merchantAccountType = readValue(tlv)
								}
							}
						}
					} else {
						val network26 = if (contains("MERCHANT_ACCOUNT_INFORMATION_ADDITIONAL_PAYMENT_NETWORK_26")) getDe("MERCHANT_ACCOUNT_INFORMATION_ADDITIONAL_PAYMENT_NETWORK_26") else null
						// Network 26 maps the same tags as 45 except 54.
						if (network26 != null) {
							DataElementUtils.splitDataElements(network26.value).forEach { tlv ->

								when (readTag(tlv)) {
									"00" -> {
										merchantAccountInfo.guid = readValue(tlv)
									}
									"03" -> {
										merchantAccountInfo.merchantId = readValue(tlv)
									}
									"51" -> {
										merchantAccountInfo.accountNumber = readValue(tlv)
									}
									"52" -> {
										merchantAccountInfo.merchantType = readValue(tlv)
									}
									"53" -> {
										merchantAccountInfo.merchantMobileNumber = readValue(tlv)
									}
								}
							}
						} else {
							// Network 27 is read without a contains check and maps only tags 00,
							// 03, 51 and 52, so mobile number and account type stay unset.
							DataElementUtils.splitDataElements(getDe("MERCHANT_ACCOUNT_INFORMATION_ADDITIONAL_PAYMENT_NETWORK_27").value).forEach { tlv ->

								when (readTag(tlv)) {
									"00" -> {
										merchantAccountInfo.guid = readValue(tlv)
									}
									"03" -> {
										merchantAccountInfo.merchantId = readValue(tlv)
									}
									"51" -> {
										merchantAccountInfo.accountNumber = readValue(tlv)
									}
									"52" -> {
										merchantAccountInfo.merchantType = readValue(tlv)
									}
								}
							}
						}
					}

					// Runs after the account template so that tag 00 here can be compared with the
					// guid filled in above.
					DataElementUtils.splitDataElements(getDe("ROOT_88").value).forEach { de88Tlv ->
						when (readTag(de88Tlv)) {
							"04" -> {
								signature = readValue(de88Tlv)
							}
							"05" -> {
								photoUrl = readValue(de88Tlv)
							}
							"00" -> {
								// A differing guid aborts the whole parse, so no partly filled
								// object is returned.
								if (readValue(de88Tlv) != merchantAccountInfo.guid) {
									throw UnsupportedQrCodeVersionException("Guid Mismatched")
								}
							}
						}
					}
				}
			}
		}
	}
}
