/*
 * Two supported currency values, BDT and USD.
 */
package com.bradavio.konapay.model2

public enum class Currency {
    BDT,
    USD,
}
