/*
 * Holds wallet feature switches: two are true and IS_W2A_OTHER_ENABLE is false.
 */
package com.bradavio.konapay.config

/**
 * Wallet Feature Flags
 */
interface WalletFeatureFlags {
    companion object WalletFeatures {
        val IS_W2W_ENABLE=true
        val IS_W2A_OWN_ENABLE=true
        val IS_W2A_OTHER_ENABLE=false
    }
}
