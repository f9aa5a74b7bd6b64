/*
 * Bill payment steps, declared as attribute input, amount input, PIN input, then confirmation.
 */
package com.bradavio.konapay.model2

public enum class BillPayStep {
    BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT,
    BILL_PAY_AMOUNT_INPUT_FRAGMENT,
    BILL_PAY_PIN_INPUT_FRAGMENT,
    BILL_PAY_CONFIRMATION_FRAGMENT,
}
