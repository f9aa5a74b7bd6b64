/*
 * Transaction input steps, declared as amount input, PIN input, then confirmation.
 */
package com.bradavio.konapay.model2

public enum class InputStep {
    AMOUNT_INPUT_FRAGMENT,
    PIN_INPUT_FRAGMENT,
    CONFIRMATION_FRAGMENT,
}
