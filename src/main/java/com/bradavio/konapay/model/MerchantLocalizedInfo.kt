/*
 * Holds a merchant's name and city in a preferred language as mutable, Java-serializable strings
 * that default to empty.
 */
package com.bradavio.konapay.model

import java.io.Serializable

data class MerchantLocalizedInfo(
    var languagePref: String = "",
    var merchantNameLocal: String = "",
    var merchantCityLocal: String = ""
) : Serializable {
    /**
     * The output is labelled MerchantInfoLanguageTemplate, not with the class name.
     */
    override fun toString(): String =
        "MerchantInfoLanguageTemplate(languagePref=$languagePref, merchantNameLocal=$merchantNameLocal, merchantCityLocal=$merchantCityLocal)"
}
