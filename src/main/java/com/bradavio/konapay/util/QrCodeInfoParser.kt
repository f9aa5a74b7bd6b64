/*
 * Turns an EMV merchant-presented QR string into a DfsEmvMerchantQrData. getQrCodeInfo first has
 * the library parse the string into a ContactlessContext through getMerchantQrCode, then
 * buildQrCodeInfo copies each data element that is present into the result, one guarded block at a
 * time. Merchant account information is chosen by priority: the network 45 template first, else
 * the network 26 template, else each card-scheme family checked on its own, and each match can
 * register an alternate transaction channel. Nested templates are split into sub-elements and
 * dispatched by their two-character tag. Parse exceptions are not caught here and reach the
 * caller.
 */
package com.bradavio.konapay.util

import com.bradavio.dfs.sdk.enums.QrType
import com.bradavio.emv.merchant.qr.code.ContactlessContext
import com.bradavio.emv.merchant.qr.code.exception.CrcMismatchException
import com.bradavio.emv.merchant.qr.code.exception.DeFormatException
import com.bradavio.emv.merchant.qr.code.exception.DeNotFoundException
import com.bradavio.emv.merchant.qr.code.exception.UnsupportedQrCodeVersionException
import com.bradavio.emv.merchant.qr.code.util.DataElementUtils
import com.bradavio.konapay.model.DfsEmvMerchantQrData

/**
 * Holds no fields, so every call works only on the result object it creates itself.
 */
object QrCodeInfoParser {

    // element layout: 2-digit tag id, 2-digit length, then the value
    private fun extractTagId(element: String): String {
        // Throws StringIndexOutOfBoundsException on an element shorter than two characters.
        // Example: "0312ABCDEFGHIJKL" gives tag "03".
        return element.substring(0, 2)
    }

    private fun extractTagValue(element: String): String {
        // Skips the two tag and two length characters and returns the rest of the string without
        // checking it against the length digits. "0312ABCDEFGHIJKL" gives "ABCDEFGHIJKL". This
        // relies on splitDataElements yielding exactly one element per string.
        return element.substring(4)
    }

    /**
     * Gives the store label, or an empty string when the QR has none. The card-scheme branches
     * store this result as merchantId, so a scheme QR without a store label gets "" rather than
     * leaving merchantId at its default.
     */
    private fun getStoreLabel(merchantQrCode: ContactlessContext): String {
        if (merchantQrCode.contains("ADDITIONAL_DATA_FIELD_TEMPLATE.STORE_LABEL")) {
            val additionalDataFieldTemplateDe = merchantQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.STORE_LABEL")
            return additionalDataFieldTemplateDe.value
        }
        return ""
    }

    @Throws(DeFormatException::class)
    private fun buildQrCodeInfo(merchantQrCode: ContactlessContext?): DfsEmvMerchantQrData {

        // A null context is rejected before any field is read. UnsupportedOperationException is
        // unchecked and is not in the @Throws list.
        if (merchantQrCode == null) throw UnsupportedOperationException("QR data parsing exception")

        // Every field is optional: a data element that is missing leaves its property at the
        // default of DfsEmvMerchantQrData.
        val qrData = DfsEmvMerchantQrData()


        // The point-of-initiation method must be read before the account blocks below, because
        // every QrType.getQrType call takes qrData.poiMethod. Moving this block later would pass
        // the default value instead.
        if (merchantQrCode.contains("POINT_OF_INITIATION_METHOD")) {
            val poiMethodField = merchantQrCode.getDe("POINT_OF_INITIATION_METHOD")
            qrData.poiMethod = poiMethodField.value
        }

        if (merchantQrCode.contains("MERCHANT_CATEGORY_CODE")) {
            val merchantCatCode = merchantQrCode.getDe("MERCHANT_CATEGORY_CODE")
            qrData.merchantCategoryCode = merchantCatCode.value
        }

        if (merchantQrCode.contains("COUNTRY_CODE")) {
            val countryCode = merchantQrCode.getDe("COUNTRY_CODE")
            qrData.countryCode = countryCode.value
        }

        if (merchantQrCode.contains("MERCHANT_NAME")) {
            val merchantName = merchantQrCode.getDe("MERCHANT_NAME")
            qrData.merchantName = merchantName.value
        }

        if (merchantQrCode.contains("MERCHANT_CITY")) {
            val merchantCity = merchantQrCode.getDe("MERCHANT_CITY")
            qrData.merchantCity = merchantCity.value
        }

        // The CRC is copied as text only. getMerchantQrCode declares CrcMismatchException, so any
        // mismatch surfaces there, before this method runs.
        if (merchantQrCode.contains("CRC")) {
            val crc = merchantQrCode.getDe("CRC")
            qrData.crcCode = crc.value
        }

        // Amount and currency stay strings exactly as they were encoded. No number conversion or
        // currency lookup happens here.
        if (merchantQrCode.contains("TRANSACTION_AMOUNT")) {
            val trxAmountField = merchantQrCode.getDe("TRANSACTION_AMOUNT")
            qrData.trxAmount = trxAmountField.value
        }

        if (merchantQrCode.contains("TRANSACTION_CURRENCY")) {
            val trxCurrencyCodeField = merchantQrCode.getDe("TRANSACTION_CURRENCY")
            qrData.trxCurrencyCode = trxCurrencyCodeField.value
        }

        // Network 45 has top priority. When it is present, the network 26 and card-scheme elements
        // are never read, even if the QR also carries them.
        if (merchantQrCode.contains("MERCHANT_ACCOUNT_INFORMATION_ADDITIONAL_PAYMENT_NETWORK_45")) {

            // This is the only call that passes false as the first argument. Every other branch
            // passes true.
            val qrType = QrType.getQrType(false, qrData.poiMethod)
            qrData.merchantAccountInfo.qrType = qrType.value

            // The template value is split into sub-elements. Tags 00, 03 and 51 to 54 fill
            // merchantAccountInfo, and any other tag is ignored. If a tag repeats, the last
            // occurrence wins.
            for (subData in DataElementUtils.splitDataElements(
                merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_ADDITIONAL_PAYMENT_NETWORK_45").value
            )) {
                when (extractTagId(subData)) {
                    "00" -> qrData.merchantAccountInfo.guid = extractTagValue(subData)
                    "03" -> qrData.merchantAccountInfo.merchantId = extractTagValue(subData)
                    "51" -> qrData.merchantAccountInfo.accountNumber = extractTagValue(subData)
                    "52" -> qrData.merchantAccountInfo.merchantType = extractTagValue(subData)
                    "53" -> qrData.merchantAccountInfo.merchantMobileNumber = extractTagValue(subData)
                    "54" -> qrData.merchantAccountInfo.merchantAccountType = extractTagValue(
                        subData
                    )
                }
            }

            // The proprietary channel is added only when the GUID equals this exact string. A
            // different or missing GUID still leaves the parsed fields filled in, but registers no
            // channel.
            if (qrData.merchantAccountInfo.guid != null) {
                if (qrData.merchantAccountInfo.guid == "com.bradavio.konapay") {
                    qrData.addAlternateTxnChannelInfo(CardScheme.PROPRIETARY.name, qrData.merchantAccountInfo)
                }
            }

        } else if (merchantQrCode.contains("MERCHANT_ACCOUNT_INFORMATION_ADDITIONAL_PAYMENT_NETWORK_26")) {

            // Only reached when network 45 is absent. Here tag 01 is the account type, whereas in
            // the 45 template that role is tag 54.
            val qrType = QrType.getQrType(true, qrData.poiMethod)
            qrData.merchantAccountInfo.qrType = qrType.value

            for (subData in DataElementUtils.splitDataElements(
                merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_ADDITIONAL_PAYMENT_NETWORK_26").value
            )) {
                when (extractTagId(subData)) {
                    "00" -> qrData.merchantAccountInfo.guid = extractTagValue(subData)
                    "01" -> qrData.merchantAccountInfo.merchantAccountType = extractTagValue(
                        subData
                    )
                    "02" -> qrData.merchantAccountInfo.acquirerId = extractTagValue(subData)
                    "03" -> qrData.merchantAccountInfo.merchantId = extractTagValue(subData)
                }
            }

            // The NPSB channel needs a merchant ID from tag 03. Without it the other sub-fields
            // are still kept, but no channel is added.
            if (qrData.merchantAccountInfo.merchantId != null) {
                qrData.addAlternateTxnChannelInfo(CardScheme.NPSB.name, qrData.merchantAccountInfo)
            }

        } else {
            // Each scheme family (Visa, Mastercard, Amex, JCB, UnionPay, Discover) is tested
            // independently, so a QR with several families registers a channel for each. Within
            // one family the first tag wins: when both 02 and 03 are present, only 02 is used.
            if (merchantQrCode.contains("MERCHANT_ACCOUNT_INFORMATION_VISA_02")) {

                val qrType = QrType.getQrType(true, qrData.poiMethod)
                qrData.merchantAccountInfo.qrType = qrType.value

                // The whole element value becomes the account number. Unlike the 45 and 26
                // templates, it is not split into sub-elements.
                qrData.merchantAccountInfo.accountNumber = merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_VISA_02").value

                qrData.merchantAccountInfo.merchantId = getStoreLabel(merchantQrCode)

                qrData.addAlternateTxnChannelInfo(CardScheme.VISA.name, qrData.merchantAccountInfo)

            } else if (merchantQrCode.contains("MERCHANT_ACCOUNT_INFORMATION_VISA_03")) {

                val qrType = QrType.getQrType(true, qrData.poiMethod)
                qrData.merchantAccountInfo.qrType = qrType.value

                qrData.merchantAccountInfo.accountNumber = merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_VISA_03").value

                qrData.merchantAccountInfo.merchantId = getStoreLabel(merchantQrCode)

                qrData.addAlternateTxnChannelInfo(CardScheme.VISA.name, qrData.merchantAccountInfo)
            }

            // Every family writes into the same qrData.merchantAccountInfo object as the families
            // before it. The qrType, accountNumber and merchantId read from it after this method
            // therefore reflect the last family matched, for example Discover over Visa.
            if (merchantQrCode.contains("MERCHANT_ACCOUNT_INFORMATION_MASTERCARD_04")) {

                val qrType = QrType.getQrType(true, qrData.poiMethod)
                qrData.merchantAccountInfo.qrType = qrType.value

                qrData.merchantAccountInfo.accountNumber = merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_MASTERCARD_04").value

                qrData.merchantAccountInfo.merchantId = getStoreLabel(merchantQrCode)

                qrData.addAlternateTxnChannelInfo(CardScheme.MASTER.name, qrData.merchantAccountInfo)

            } else if (merchantQrCode.contains("MERCHANT_ACCOUNT_INFORMATION_MASTERCARD_05")) {

                val qrType = QrType.getQrType(true, qrData.poiMethod)
                qrData.merchantAccountInfo.qrType = qrType.value

                qrData.merchantAccountInfo.accountNumber = merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_MASTERCARD_05").value

                qrData.merchantAccountInfo.merchantId = getStoreLabel(merchantQrCode)

                qrData.addAlternateTxnChannelInfo(CardScheme.MASTER.name, qrData.merchantAccountInfo)
            }

            if (merchantQrCode.contains("MERCHANT_ACCOUNT_INFORMATION_AMEX_11")) {

                val qrType = QrType.getQrType(true, qrData.poiMethod)
                qrData.merchantAccountInfo.qrType = qrType.value

                qrData.merchantAccountInfo.accountNumber = merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_AMEX_11").value

                qrData.merchantAccountInfo.merchantId = getStoreLabel(merchantQrCode)

                qrData.addAlternateTxnChannelInfo(CardScheme.AMEX.name, qrData.merchantAccountInfo)
            } else if (merchantQrCode.contains("MERCHANT_ACCOUNT_INFORMATION_AMEX_12")) {

                val qrType = QrType.getQrType(true, qrData.poiMethod)
                qrData.merchantAccountInfo.qrType = qrType.value

                qrData.merchantAccountInfo.accountNumber = merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_AMEX_12").value

                qrData.merchantAccountInfo.merchantId = getStoreLabel(merchantQrCode)

                qrData.addAlternateTxnChannelInfo(CardScheme.AMEX.name, qrData.merchantAccountInfo)
            }

            if (merchantQrCode.contains("MERCHANT_ACCOUNT_INFORMATION_JCB_13")) {

                val qrType = QrType.getQrType(true, qrData.poiMethod)
                qrData.merchantAccountInfo.qrType = qrType.value

                qrData.merchantAccountInfo.accountNumber = merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_JCB_13").value

                qrData.merchantAccountInfo.merchantId = getStoreLabel(merchantQrCode)

                qrData.addAlternateTxnChannelInfo(CardScheme.JCB.name, qrData.merchantAccountInfo)
            } else if (merchantQrCode.contains("MERCHANT_ACCOUNT_INFORMATION_JCB_14")) {

                val qrType = QrType.getQrType(true, qrData.poiMethod)
                qrData.merchantAccountInfo.qrType = qrType.value

                qrData.merchantAccountInfo.accountNumber = merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_JCB_14").value

                qrData.merchantAccountInfo.merchantId = getStoreLabel(merchantQrCode)

                qrData.addAlternateTxnChannelInfo(CardScheme.JCB.name, qrData.merchantAccountInfo)
            }

            // Follows the same pattern as the other families: set the QR type, take the raw value
            // as the account number, use the store label as merchantId, then register the channel
            // under CardScheme.UNION.
            if (merchantQrCode.contains("MERCHANT_ACCOUNT_INFORMATION_UNIONPAY_15")) {

                val qrType = QrType.getQrType(true, qrData.poiMethod)
                qrData.merchantAccountInfo.qrType = qrType.value

                qrData.merchantAccountInfo.accountNumber = merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_UNIONPAY_15").value

                qrData.merchantAccountInfo.merchantId = getStoreLabel(merchantQrCode)

                qrData.addAlternateTxnChannelInfo(CardScheme.UNION.name, qrData.merchantAccountInfo)
            } else if (merchantQrCode.contains("MERCHANT_ACCOUNT_INFORMATION_UNIONPAY_16")) {

                val qrType = QrType.getQrType(true, qrData.poiMethod)
                qrData.merchantAccountInfo.qrType = qrType.value

                qrData.merchantAccountInfo.accountNumber = merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_UNIONPAY_16").value

                qrData.merchantAccountInfo.merchantId = getStoreLabel(merchantQrCode)

                qrData.addAlternateTxnChannelInfo(CardScheme.UNION.name, qrData.merchantAccountInfo)
            }

            // Discover is checked last, so when it is present its values are the ones left in
            // merchantAccountInfo.
            if (merchantQrCode.contains("MERCHANT_ACCOUNT_INFORMATION_DISCOVER_09")) {

                val qrType = QrType.getQrType(true, qrData.poiMethod)
                qrData.merchantAccountInfo.qrType = qrType.value

                qrData.merchantAccountInfo.accountNumber = merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_DISCOVER_09").value

                qrData.merchantAccountInfo.merchantId = getStoreLabel(merchantQrCode)

                qrData.addAlternateTxnChannelInfo(CardScheme.DISCOVER.name, qrData.merchantAccountInfo)
            } else if (merchantQrCode.contains("MERCHANT_ACCOUNT_INFORMATION_DISCOVER_10")) {

                val qrType = QrType.getQrType(true, qrData.poiMethod)
                qrData.merchantAccountInfo.qrType = qrType.value

                qrData.merchantAccountInfo.accountNumber = merchantQrCode.getDe("MERCHANT_ACCOUNT_INFORMATION_DISCOVER_10").value

                qrData.merchantAccountInfo.merchantId = getStoreLabel(merchantQrCode)

                qrData.addAlternateTxnChannelInfo(CardScheme.DISCOVER.name, qrData.merchantAccountInfo)
            }

        }

        // The additional-data fields are copied whichever account branch ran. Each one is looked
        // up by its dotted template path and left at its default when absent.
        if (merchantQrCode.contains("ADDITIONAL_DATA_FIELD_TEMPLATE.BILL_NUMBER")) {

            val additionalDataFieldTemplateDe =
                merchantQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.BILL_NUMBER")

            qrData.additionalDataFieldTemplate.billNumber = additionalDataFieldTemplateDe.value
        }

        if (merchantQrCode.contains("ADDITIONAL_DATA_FIELD_TEMPLATE.MOBILE_NUMBER")) {

            val additionalDataFieldTemplateDe =
                merchantQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.MOBILE_NUMBER")

            qrData.additionalDataFieldTemplate.mobileNumber = additionalDataFieldTemplateDe.value
        }

        // The store label is stored here as well, independently of the copy that the card-scheme
        // branches put into merchantId.
        if (merchantQrCode.contains("ADDITIONAL_DATA_FIELD_TEMPLATE.STORE_LABEL")) {

            val additionalDataFieldTemplateDe =
                merchantQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.STORE_LABEL")

            qrData.additionalDataFieldTemplate.storeLabel = additionalDataFieldTemplateDe.value
        }

        if (merchantQrCode.contains("ADDITIONAL_DATA_FIELD_TEMPLATE.LOYALTY_NUMBER")) {

            val additionalDataFieldTemplateDe =
                merchantQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.LOYALTY_NUMBER")

            qrData.additionalDataFieldTemplate.loyaltyNumber = additionalDataFieldTemplateDe.value
        }

        if (merchantQrCode.contains("ADDITIONAL_DATA_FIELD_TEMPLATE.REFERENCE_LABEL")) {

            val additionalDataFieldTemplateDe =
                merchantQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.REFERENCE_LABEL")

            qrData.additionalDataFieldTemplate.referenceLabel = additionalDataFieldTemplateDe.value
        }

        if (merchantQrCode.contains("ADDITIONAL_DATA_FIELD_TEMPLATE.CUSTOMER_LABEL")) {

            val additionalDataFieldTemplateDe =
                merchantQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.CUSTOMER_LABEL")

            qrData.additionalDataFieldTemplate.customerLabel = additionalDataFieldTemplateDe.value
        }

        if (merchantQrCode.contains("ADDITIONAL_DATA_FIELD_TEMPLATE.TERMINAL_LABEL")) {

            val additionalDataFieldTemplateDe =
                merchantQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.TERMINAL_LABEL")

            qrData.additionalDataFieldTemplate.terminalLabel = additionalDataFieldTemplateDe.value
        }

        if (merchantQrCode.contains("ADDITIONAL_DATA_FIELD_TEMPLATE.PURPOSE_OF_TRANSACTION")) {

            val additionalDataFieldTemplateDe =
                merchantQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.PURPOSE_OF_TRANSACTION")

            qrData.additionalDataFieldTemplate.purposeOfTransaction = additionalDataFieldTemplateDe.value
        }

        if (merchantQrCode.contains("ADDITIONAL_DATA_FIELD_TEMPLATE.ADDITIONAL_CONSUMER_DATA_REQUEST")) {

            val additionalDataFieldTemplateDe =
                merchantQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.ADDITIONAL_CONSUMER_DATA_REQUEST")

            // The value stored under ADDITIONAL_CONSUMER_DATA_REQUEST goes into
            // additionalConsumerData unchanged. No request flags are decoded here.
            qrData.additionalDataFieldTemplate.additionalConsumerData = additionalDataFieldTemplateDe.value
        }

        if (merchantQrCode.contains("ADDITIONAL_DATA_FIELD_TEMPLATE.MERCHANT_CHANNEL")) {

            val additionalDataFieldTemplateDe =
                merchantQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.MERCHANT_CHANNEL")

            qrData.additionalDataFieldTemplate.merchantChannel = additionalDataFieldTemplateDe.value
        }

        if (merchantQrCode.contains("ADDITIONAL_DATA_FIELD_TEMPLATE.MERCHANT_TAX_ID")) {

            val additionalDataFieldTemplateDe =
                merchantQrCode.getDe("ADDITIONAL_DATA_FIELD_TEMPLATE.MERCHANT_TAX_ID")

            // The MERCHANT_TAX_ID value is assigned to the property named merchantTax.
            qrData.additionalDataFieldTemplate.merchantTax = additionalDataFieldTemplateDe.value
        }

        // ROOT_88 is split with the same tag and value helpers as the account templates. Tag 05
        // sets photoUrl, tag 04 sets signature, and other tags are ignored.
        if (merchantQrCode.contains("ROOT_88")) {
            val additionalDataFields = merchantQrCode.getDe("ROOT_88")
            for (subData in DataElementUtils.splitDataElements(additionalDataFields.value)) {
                when (extractTagId(subData)) {
                    "05" -> qrData.photoUrl = extractTagValue(subData)
                    "05" -> qrData.additionalTransactionFieldTemplate.setGenerationDateTime(
                        extractTagValue(subData))
                    "04" -> qrData.signature = extractTagValue(subData)
                }
            }
        }
        // The result always exists once the null check passes. Sections missing from the QR simply
        // keep the defaults of DfsEmvMerchantQrData.
        return qrData
    }

    @Throws(DeNotFoundException::class, DeFormatException::class, UnsupportedQrCodeVersionException::class, CrcMismatchException::class)
    fun getMerchantQrCode(code: String): ContactlessContext {
        // A fresh Builder is created on each call, so no parser state carries over from one QR to
        // the next.
        val builder = ContactlessContext.Builder()
        // Malformed elements, missing mandatory elements, unsupported versions and CRC mismatches
        // are raised here as the declared exceptions. This happens before any field is mapped.
        return builder.parse(code)
    }

    @Throws(CrcMismatchException::class, DeFormatException::class, DeNotFoundException::class, UnsupportedQrCodeVersionException::class)
    fun getQrCodeInfo(code: String): DfsEmvMerchantQrData {
        // This is the only public path that produces mapped data. It parses first, then maps, and
        // lets every parse exception through unchanged.
        return buildQrCodeInfo(getMerchantQrCode(code))
    }
}
