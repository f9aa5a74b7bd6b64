/*
 * Named integer codes from 100 to 121, each distinct. RECHARGE holds 120 and is listed after
 * E_COM_REVERSAL at 121, so check the whole list before adding a code.
 */
package com.bradavio.konapay.model

object TransactionTypes {
    val MARKETING: Int = 100
    val CASH_ACKNOWLEDGEMENT: Int = 101
    val EMERGENCY_NOTICE: Int = 102
    val EVENT: Int = 103
    val SYSTEM: Int = 104
    val CASH_IN: Int = 105
    val CASH_OUT: Int = 106
    val B2B_RECEIVE: Int = 107
    val P2P_RECEIVE: Int = 108
    val CASH_REQUISITION: Int = 109
    val LIFTING_APPROVED: Int = 110
    val LIFTING_REJECTED: Int = 111
    val REFUND_APPROVED: Int = 112
    val REFUND_REJECTED: Int = 113
    val REFUND_FREEZE: Int = 114
    val SYSTEM_DISBURSEMENT: Int = 115
    val M2B_RECEIVE: Int = 116
    val DMO_2_RECEIVE: Int = 117
    val REWARD: Int = 118
    val E_COM_PURCHASE: Int = 119
    val E_COM_REVERSAL: Int = 121

    val RECHARGE = 120
}
