/*
 * Serializable record of one transaction's category, OTP details and references, compared by
 * value.
 */
package com.bradavio.konapay.model

import com.bradavio.dfs.sdk.enums.TransactionCategory
import java.io.Serializable

/**
 * Only txType is required. Every other field defaults to empty or null, and most of them stay
 * mutable.
 */
class TxContext(
    val txType: TransactionCategory,
    var otpReceiverNo: String = "",
    private val destinationNo: String? = null,
    var otpRefId: String? = null,
    var txRefId: String? = null,
    var txOtp: String? = null,
    private var destAccountOwnerType: String? = null,
    var trxReferenceNumber: String? = null,
    var responseTime: String? = null
): Serializable {
    /**
     * Two contexts are equal only when all nine properties match, private ones included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TxContext) return false

        if (txType != other.txType) return false
        if (otpReceiverNo != other.otpReceiverNo) return false
        if (destinationNo != other.destinationNo) return false
        if (otpRefId != other.otpRefId) return false
        if (txRefId != other.txRefId) return false
        if (txOtp != other.txOtp) return false
        if (destAccountOwnerType != other.destAccountOwnerType) return false
        if (trxReferenceNumber != other.trxReferenceNumber) return false
        if (responseTime != other.responseTime) return false

        return true
    }

    /**
     * Uses the same nine properties as equals, so equal contexts hash alike, and null fields add
     * 0. Because most fields are var, changing one after the object is used as a hash set element
     * or map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = txType.hashCode()
        result = 31 * result + otpReceiverNo.hashCode()
        result = 31 * result + (destinationNo?.hashCode() ?: 0)
        result = 31 * result + (otpRefId?.hashCode() ?: 0)
        result = 31 * result + (txRefId?.hashCode() ?: 0)
        result = 31 * result + (txOtp?.hashCode() ?: 0)
        result = 31 * result + (destAccountOwnerType?.hashCode() ?: 0)
        result = 31 * result + (trxReferenceNumber?.hashCode() ?: 0)
        result = 31 * result + (responseTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property, private ones included.
     */
    override fun toString(): String {
        return "TxContext(txType=$txType, otpReceiverNo=$otpReceiverNo, destinationNo=$destinationNo, otpRefId=$otpRefId, txRefId=$txRefId, txOtp=$txOtp, destAccountOwnerType=$destAccountOwnerType, trxReferenceNumber=$trxReferenceNumber, responseTime=$responseTime)"
    }
}
