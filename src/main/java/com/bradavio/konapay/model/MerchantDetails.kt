/*
 * Holds a merchant's account, identifier, QR and acquirer fields as mutable strings that default
 * to empty and can be Java-serialized.
 */
package com.bradavio.konapay.model

import java.io.Serializable

class MerchantDetails(
    var accountNumber: String = "",
    var merchantType: String = "",
    var merchantId: String = "",
    var guid: String = "",
    var qrType: String = "",
    var acquirerId: String = "",
    var merchantMobileNumber: String = "",
    var merchantAccountType: String = ""
) : Serializable
