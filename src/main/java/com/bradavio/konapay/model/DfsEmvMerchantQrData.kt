/*
 * Holds the fields of a merchant QR payload in a serializable data class. String fields default to
 * empty and the nested templates default to fresh instances. Extra payment channels are kept in a
 * map that is created on first use. That map is keyed by channel and filled through
 * addAlternateTxnChannelInfo.
 */
package com.bradavio.konapay.model

import java.io.Serializable
import java.util.HashMap

data class DfsEmvMerchantQrData (

    var payLoadFormatIndicator: String = "",
    var poiMethod: String = "",
    var merchantCategoryCode: String = "",
    var countryCode: String = "",
    var merchantName: String = "",
    var merchantCity: String = "",
    var transactionCurrencyCode : String = "",
    val merchantAccountInfo : MerchantDetails = MerchantDetails(),
    val merchantLanguageTemplate : MerchantLocalizedInfo = MerchantLocalizedInfo(),
    val additionalDataFieldTemplate : AdditionalDataFields = AdditionalDataFields(),
    val additionalTransactionFieldTemplate : AdditionalTransactionFields = AdditionalTransactionFields(),
    var signature : String = "",
    var photoUrl: String = "",
    var crcCode : String = "",
    val transactionAmount : String = "",
    var trxAmount : String = "",
    var trxCurrencyCode : String = "",
    var alternatePaymentChannels : HashMap<String, MerchantDetails>? = null
) : Serializable{
    /**
     * Creates the map on the first call and then stores the details under the key. If the key
     * already exists, its entry is replaced.
     */
    fun addAlternateTxnChannelInfo(transactionChannelKey: String, merchantAccountInfo: MerchantDetails) {
        if (alternatePaymentChannels == null) {
            alternatePaymentChannels = HashMap()
        }
        alternatePaymentChannels!![transactionChannelKey] = merchantAccountInfo
    }
}
