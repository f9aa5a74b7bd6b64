/*
 * Carries three private, serializable string fields that default to empty; after construction,
 * only generationDateTime can be changed, through its setter.
 */
package com.bradavio.konapay.model

import java.io.Serializable

class AdditionalTransactionFields(private var merchantSignature: String = "",
                                  private var generationDateTime: String = "",
                                  private var guid: String = "") : Serializable {

    fun setGenerationDateTime(generationDateTime: String) {
        this.generationDateTime = generationDateTime
    }

    /**
     * Equal only when all three fields match. Because setGenerationDateTime changes a field used
     * here and in hashCode, an instance kept in a hash set or map must not have that field
     * changed.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AdditionalTransactionFields) return false

        if (merchantSignature != o.merchantSignature) return false
        if (generationDateTime != o.generationDateTime) return false
        if (guid != o.guid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = merchantSignature.hashCode()
        result = 31 * result + generationDateTime.hashCode()
        result = 31 * result + guid.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdditionalTransactionFieldTemplate(merchantSignature=$merchantSignature, generationDateTime=$generationDateTime, guid=$guid)"
    }
}
