/*
 * Holds transfer feature switches, read through the TransferFeatures companion; all four are true.
 */
package com.bradavio.konapay.config

interface TransferFeatureFlags {
    companion object TransferFeatures {
        val IS_A2W_OWN_ENABLE=true
        val IS_A2W_OTHER_ENABLE=true
        val IS_A2A_OWN_ENABLE=true
        val IS_A2A_OTHER_ENABLE=true
    }
}
