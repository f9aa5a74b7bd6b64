/*
 * Serializable, immutable summary of a finished transaction's amounts, identifiers and time,
 * compared by value.
 */
package com.bradavio.konapay.model

import java.io.Serializable

/**
 * All values are kept as strings, so no amount arithmetic or formatting happens here.
 */
class TxSuccessContent(
    val txAmount: String,
    private val txCharge: String,
    val txTotal: String,
    private val txNewBalance: String,
    val txId: String,
    val txTime: String,
    val cardPar: String
): Serializable {
    /**
     * Equal only when all seven string fields match, including the private charge and new balance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TxSuccessContent) return false

        if (txAmount != other.txAmount) return false
        if (txCharge != other.txCharge) return false
        if (txTotal != other.txTotal) return false
        if (txNewBalance != other.txNewBalance) return false
        if (txId != other.txId) return false
        if (txTime != other.txTime) return false
        if (cardPar != other.cardPar) return false

        return true
    }

    /**
     * Combines the same seven fields as equals with a multiplier of 31, keeping hashCode
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = txAmount.hashCode()
        result = 31 * result + txCharge.hashCode()
        result = 31 * result + txTotal.hashCode()
        result = 31 * result + txNewBalance.hashCode()
        result = 31 * result + txId.hashCode()
        result = 31 * result + txTime.hashCode()
        result = 31 * result + cardPar.hashCode()
        return result
    }

    /**
     * Includes the private fields too.
     */
    override fun toString(): String {
        return "TxSuccessContent(txAmount=$txAmount, txCharge=$txCharge, txTotal=$txTotal, txNewBalance=$txNewBalance, txId=$txId, txTime=$txTime, cardPar=$cardPar)"
    }
}
