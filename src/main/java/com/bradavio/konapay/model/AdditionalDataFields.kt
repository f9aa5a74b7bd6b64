/*
 * Holds eleven string fields, each defaulting to an empty string, and can be stored with Java
 * serialization. Equality, hashing and the text form all cover the same eleven fields, so two
 * instances with matching values compare equal and hash alike.
 */
package com.bradavio.konapay.model

import java.io.Serializable

class AdditionalDataFields(var billNumber: String = "",
                           var mobileNumber: String = "",
                           var storeLabel: String = "",
                           var loyaltyNumber: String = "",
                           var referenceLabel: String = "",
                           var customerLabel: String = "",
                           var terminalLabel: String = "",
                           var purposeOfTransaction: String = "",
                           var additionalConsumerData: String = "",
                           var merchantTax: String = "",
                           var merchantChannel: String = "") : Serializable {

    /**
     * Checks field by field and returns false at the first mismatch; the is-check also rejects
     * null and other types, and since every field is a non-null String, plain != is enough.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AdditionalDataFields) return false

        if (billNumber != o.billNumber) return false
        if (mobileNumber != o.mobileNumber) return false
        if (storeLabel != o.storeLabel) return false
        if (loyaltyNumber != o.loyaltyNumber) return false
        if (referenceLabel != o.referenceLabel) return false
        if (customerLabel != o.customerLabel) return false
        if (terminalLabel != o.terminalLabel) return false
        if (purposeOfTransaction != o.purposeOfTransaction) return false
        if (additionalConsumerData != o.additionalConsumerData) return false
        if (merchantTax != o.merchantTax) return false
        if (merchantChannel != o.merchantChannel) return false

        return true
    }

    /**
     * Folds in each field's hash in the same order as equals, multiplying by 31 each step; for
     * example, if the first two fields hash to 1 and 2, the running result is 31*1+2 = 33. Equal
     * objects therefore always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = billNumber.hashCode()
        result = 31 * result + mobileNumber.hashCode()
        result = 31 * result + storeLabel.hashCode()
        result = 31 * result + loyaltyNumber.hashCode()
        result = 31 * result + referenceLabel.hashCode()
        result = 31 * result + customerLabel.hashCode()
        result = 31 * result + terminalLabel.hashCode()
        result = 31 * result + purposeOfTransaction.hashCode()
        result = 31 * result + additionalConsumerData.hashCode()
        result = 31 * result + merchantTax.hashCode()
        result = 31 * result + merchantChannel.hashCode()
        return result
    }

    /**
     * The text begins with AdditionalDataFieldTemplate, not the class name. Any field added to the
     * class must be added here and in equals and hashCode too.
     */
    override fun toString(): String {
        return "AdditionalDataFieldTemplate(billNumber=$billNumber, mobileNumber=$mobileNumber, storeLabel=$storeLabel, loyaltyNumber=$loyaltyNumber, referenceLabel=$referenceLabel, customerLabel=$customerLabel, terminalLabel=$terminalLabel, purposeOfTransaction=$purposeOfTransaction, additionalConsumerData=$additionalConsumerData, merchantTax=$merchantTax, merchantChannel=$merchantChannel)"
    }
}
