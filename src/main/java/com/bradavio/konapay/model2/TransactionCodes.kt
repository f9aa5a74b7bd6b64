/*
 * Distinct Int transaction codes from 101 to 121. RECHARGE (120) is declared after E_COM_REVERSAL
 * (121), so declaration order isn't numeric order.
 */
package com.bradavio.konapay.model2

object TransactionCodes {
  val CASH_ACKNOWLEDGEMENT = 101

  val CASH_IN = 105

  val CASH_OUT = 106

  val B2B_RECEIVE = 107

  val P2P_RECEIVE = 108

  val CASH_REQUISITION = 109

  val LIFTING_APPROVED = 110

  val REFUND_APPROVED = 112

  val REFUND_FREEZE = 114

  val SYSTEM_DISBURSEMENT = 115

  val M2B_RECEIVE = 116

  val DMO_2_RECEIVE = 117

  val REWARD = 118

  val E_COM_PURCHASE = 119

  val E_COM_REVERSAL = 121

  val RECHARGE = 120
}
