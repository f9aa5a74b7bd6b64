/*
 * Two values separating an account held as OWN from one marked OTHER.
 */
package com.bradavio.konapay.model2

public enum class AccountOwnership {
    OWN,
    OTHER,
}
