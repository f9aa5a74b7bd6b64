/*
 * Three account states: active, inactive, or deleted.
 */
package com.bradavio.konapay.model2

public enum class AccountStatus {
    ACTIVE,
    INACTIVE,
    DELETED,
}
