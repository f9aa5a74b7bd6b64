/*
 * Service kinds, each built with a string code. Most codes match the name, but CASH_WITHDRAWAL
 * uses "CW" and CREDIT_CARD_BILL_PAY uses "CC_BILL_PAY".
 */
package com.bradavio.konapay.model2

enum class ServiceType(code: String) {
  PURCHASE("PURCHASE"),
  CASH_WITHDRAWAL("CW"),
  RECHARGE("RECHARGE"),
  W2W("W2W"),
  A2W("A2W"),
  W2A("W2A"),
  A2A("A2A"),
  TOP_UP("TOP_UP"),
  BILL_PAY("BILL_PAY"),
  CREDIT_CARD_BILL_PAY("CC_BILL_PAY"),
  ECOM("ECOM"),
  BEFTN("BEFTN")
}
