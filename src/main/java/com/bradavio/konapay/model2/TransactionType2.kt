/*
 * Transaction type names. The file is TransactionType2.kt, but the enum is named TransactionType,
 * and callers must use that name.
 */
package com.bradavio.konapay.model2

enum class TransactionType {
  CI,
  CO,
  P2P,
  B2B,
  PURCHASE,
  FT_FREEZE,
  FT_RELEASE,
  SYSTEM_FT,
  SYSTEM_DEBIT,
  SYSTEM_CREDIT,
  CREATE_DMO,
  REDEEM_DMO,
  REDEEM_DPO,
  LIFTING,
  EMONEY,
  TOP_UP,
  BILL_PAY,
  FEE,
  COMMISSION,
  DMO2,
  W2W,
  W2A,
  A2W,
  A2A,
  BEFTN,
  NAGAD,
  BKASH,
  RTGS,
  NPSB,
  CREDIT_CARD_BILL_PAY,
  CASH_WITHDRAWAL,
}
