/*
 * Declares the fixed set of card scheme constants, NONE included, with no behaviour.
 */
package com.bradavio.konapay.util

enum class CardScheme {
    PROPRIETARY, NPSB, VISA, MASTER, AMEX, DISCOVER, JCB, UNION, NONE
}
