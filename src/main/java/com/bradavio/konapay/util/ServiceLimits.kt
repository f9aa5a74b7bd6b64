/*
 * Builds a list of TransactionLimits rows for a screen, one row per service name in a string-array
 * resource, and fills the rows from limit maps in a response. Each public method first creates the
 * rows in resource order. It then walks each key/value map of the response and resolves each key
 * to an enum constant. Each value is written into a fixed list index chosen for that key. The row
 * order must therefore match the resource array. prepareLimits uses R.array.service_type and
 * prepareExternalLimits uses R.array.external_service_type, and the two use different index
 * layouts. Keys that do not resolve to a handled constant are skipped.
 */
package com.bradavio.konapay.util

import com.bradavio.konapay.model.TransactionLimits
import com.bradavio.konapay.model2.LimitKey
import com.bradavio.konapay.model2.LimitKey.TxnLimit
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapayment.sdk.map.client.model.ExternalLimitInfo
import com.bradavio.konapayment.sdk.map.client.model.responses.LimitInquiryResponse
import com.bradavio.mercantile.R

/**
 * Only companion functions with no shared fields, so calls are independent and each call returns a
 * new list.
 */
class ServiceLimits {
    companion object {
        /**
         * Creates one row per entry of R.array.service_type, in array order, with only serviceName
         * set. Every other field keeps whatever TransactionLimits() gives it by default.
         */
        private fun createServiceList(
            context: KonaPayAppCompatActivity,
            isRegistered: Boolean
        ): MutableList<TransactionLimits> {
            val transactionLimits = mutableListOf<TransactionLimits>()
            val ds = context.resources
                .getStringArray(R.array.service_type)
            // The list size equals the array length. prepareLimits later writes up to index 5, so
            // the array needs at least six names or an IndexOutOfBoundsException is thrown.
            for (service in ds) {
                val limit = TransactionLimits()
                limit.serviceName = service
                transactionLimits.add(limit)
            }
            return transactionLimits
        }


        /**
         * Builds rows from R.array.external_service_type and fills only the per-transaction
         * minimum and maximum from externalLimitInfo.perTxnLimits. Daily and monthly fields keep
         * their defaults.
         */
        fun prepareExternalLimits(
            context: KonaPayAppCompatActivity,
            externalLimitInfo: ExternalLimitInfo,
        ): MutableList<TransactionLimits> {
            val transactionLimits: MutableList<TransactionLimits> = mutableListOf()
            val externalServiceList =
                context.resources.getStringArray(R.array.external_service_type)

            // The writes below reach index 3, so this array needs at least four entries. With
            // fewer entries, a matching key throws IndexOutOfBoundsException.
            for (service in externalServiceList) {
                val limit = TransactionLimits()
                limit.serviceName = service
                transactionLimits.add(limit)
            }

            // List positions follow the order of R.array.external_service_type
            externalLimitInfo.perTxnLimits.forEach { (key, value) ->
                val limitKey =
                    try {
                        // The key is uppercased first, so matching ignores case. For example,
                        // "s_a2a_cu_per_txn_max" resolves to S_A2A_CU_PER_TXN_MAX. A name with no
                        // constant throws IllegalArgumentException, which is mapped to UNKNOWN and
                        // ends in the empty else branch.
                        TxnLimit.valueOf(key.uppercase())
                    } catch (e: IllegalArgumentException) {
                        TxnLimit.UNKNOWN
                    }
                // Index layout for external rows: 0 is A2A, 1 is bill pay, 2 is top-up and 3 is
                // purchase. This differs from prepareLimits, where bill pay is index 3. Reordering
                // the resource array means updating these indices.
                when (limitKey) {
                    TxnLimit.S_TOP_UP_CU_PER_TXN_MIN -> {
                        // A null value is shown as "-". For example, a null top-up minimum leaves
                        // minTxAmount as "-", while "500" is stored unchanged.
                        transactionLimits[2].minTxAmount = value ?: "-"
                    }

                    TxnLimit.S_TOP_UP_CU_PER_TXN_MAX -> {
                        transactionLimits[2].maxTxAmount = value ?: "-"
                    }

                    TxnLimit.S_BILL_PAY_CU_PER_TXN_MIN -> {
                        transactionLimits[1].minTxAmount = value ?: "-"
                    }

                    TxnLimit.S_BILL_PAY_CU_PER_TXN_MAX -> {
                        transactionLimits[1].maxTxAmount = value ?: "-"
                    }

                    TxnLimit.S_PURCHASE_CU_PER_TXN_MIN -> {
                        transactionLimits[3].minTxAmount = value ?: "-"
                    }

                    TxnLimit.S_PURCHASE_CU_PER_TXN_MAX -> {
                        transactionLimits[3].maxTxAmount = value ?: "-"
                    }

                    TxnLimit.S_A2A_CU_PER_TXN_MIN -> {
                        transactionLimits[0].minTxAmount = value ?: "-"
                    }

                    TxnLimit.S_A2A_CU_PER_TXN_MAX -> {
                        transactionLimits[0].maxTxAmount = value ?: "-"
                    }

                    else -> {}
                }

            }
            return transactionLimits
        }

        /**
         * Fills rows from R.array.service_type with daily, monthly and per-transaction limits from
         * limitInquiryResponse. Each map is handled in its own loop and writes its own set of
         * fields, so the loops never overwrite each other.
         */
        fun prepareLimits(
            context: KonaPayAppCompatActivity,
            limitInquiryResponse: LimitInquiryResponse,
            isRegistered: Boolean,
        ): MutableList<TransactionLimits> {

            // The rows must exist before the loops below index into them.
            val transactionLimits = createServiceList(context, isRegistered)

            // Daily keys are matched by exact, case-sensitive comparison with the constant names.
            // find returns null when nothing matches, and a null key falls through to the else
            // branch.
            limitInquiryResponse.dailyLimits.forEach { (key, value) ->
                val limitKey = LimitKey.values().find { it.name == key }
                when (limitKey) {
                    // Index layout shared by all three loops: 0 is A2W, 1 is W2W, 2 is top-up, 3
                    // is bill pay, 4 is purchase and 5 is W2A. Each constant sets one eligible or
                    // used amount or count field on its row.
                    LimitKey.R_A2W_CU_ELIGIBLE_AMOUNT -> transactionLimits[0].dailyEligibleTxAmount =
                        value

                    LimitKey.R_A2W_CU_USED_AMOUNT -> transactionLimits[0].dailyUsedTxAmount =
                        value

                    LimitKey.R_A2W_CU_ELIGIBLE_COUNT -> transactionLimits[0].dailyEligibleTxCount =
                        value

                    LimitKey.R_A2W_CU_USED_COUNT -> transactionLimits[0].dailyUsedTxCount =
                        value

                    LimitKey.S_W2W_CU_ELIGIBLE_AMOUNT -> transactionLimits[1].dailyEligibleTxAmount =
                        value

                    LimitKey.S_W2W_CU_USED_AMOUNT -> transactionLimits[1].dailyUsedTxAmount =
                        value

                    LimitKey.S_W2W_CU_ELIGIBLE_COUNT -> transactionLimits[1].dailyEligibleTxCount =
                        value

                    LimitKey.S_W2W_CU_USED_COUNT -> transactionLimits[1].dailyUsedTxCount =
                        value

                    LimitKey.S_TOP_UP_CU_ELIGIBLE_AMOUNT -> transactionLimits[2].dailyEligibleTxAmount =
                        value

                    LimitKey.S_TOP_UP_CU_USED_AMOUNT -> transactionLimits[2].dailyUsedTxAmount =
                        value

                    LimitKey.S_TOP_UP_CU_ELIGIBLE_COUNT -> transactionLimits[2].dailyEligibleTxCount =
                        value

                    LimitKey.S_TOP_UP_CU_USED_COUNT -> transactionLimits[2].dailyUsedTxCount =
                        value

                    LimitKey.S_BILL_PAY_CU_ELIGIBLE_AMOUNT -> transactionLimits[3].dailyEligibleTxAmount =
                        value

                    LimitKey.S_BILL_PAY_CU_USED_AMOUNT -> transactionLimits[3].dailyUsedTxAmount =
                        value

                    LimitKey.S_BILL_PAY_CU_ELIGIBLE_COUNT -> transactionLimits[3].dailyEligibleTxCount =
                        value

                    LimitKey.S_BILL_PAY_CU_USED_COUNT -> transactionLimits[3].dailyUsedTxCount =
                        value

                    LimitKey.S_PURCHASE_CU_ELIGIBLE_AMOUNT -> transactionLimits[4].dailyEligibleTxAmount =
                        value

                    LimitKey.S_PURCHASE_CU_USED_AMOUNT -> transactionLimits[4].dailyUsedTxAmount =
                        value

                    LimitKey.S_PURCHASE_CU_ELIGIBLE_COUNT -> transactionLimits[4].dailyEligibleTxCount =
                        value

                    LimitKey.S_PURCHASE_CU_USED_COUNT -> transactionLimits[4].dailyUsedTxCount =
                        value

                    LimitKey.S_W2A_CU_ELIGIBLE_AMOUNT -> transactionLimits[5].dailyEligibleTxAmount =
                        value

                    LimitKey.S_W2A_CU_USED_AMOUNT -> transactionLimits[5].dailyUsedTxAmount =
                        value

                    LimitKey.S_W2A_CU_ELIGIBLE_COUNT -> transactionLimits[5].dailyEligibleTxCount =
                        value

                    LimitKey.S_W2A_CU_USED_COUNT -> transactionLimits[5].dailyUsedTxCount =
                        value

                    else -> {}
                }
            }

            // Monthly keys go through valueOf instead of find. An unknown name becomes UNKNOWN, so
            // any key ends up in the same branch it would reach in the daily loop.
            limitInquiryResponse.monthlyLimits.forEach { (key, value) ->

                val limitKey =
                    try {
                        LimitKey.valueOf(key)
                    } catch (e: IllegalArgumentException) {
                        LimitKey.UNKNOWN
                    }

                when (limitKey) {
                    // Uses the same index layout as the daily loop but writes the monthly fields.
                    // A key present in both maps therefore fills both the daily and the monthly
                    // value on the same row.
                    LimitKey.R_A2W_CU_ELIGIBLE_AMOUNT -> transactionLimits[0].monthlyEligibleTxAmount =
                        value

                    LimitKey.R_A2W_CU_USED_AMOUNT -> transactionLimits[0].monthlyUsedTxAmount =
                        value

                    LimitKey.R_A2W_CU_ELIGIBLE_COUNT -> transactionLimits[0].monthlyEligibleTxCount =
                        value

                    LimitKey.R_A2W_CU_USED_COUNT -> transactionLimits[0].monthlyUsedTxCount =
                        value

                    LimitKey.S_W2W_CU_ELIGIBLE_AMOUNT -> transactionLimits[1].monthlyEligibleTxAmount =
                        value

                    LimitKey.S_W2W_CU_USED_AMOUNT -> transactionLimits[1].monthlyUsedTxAmount =
                        value

                    LimitKey.S_W2W_CU_ELIGIBLE_COUNT -> transactionLimits[1].monthlyEligibleTxCount =
                        value

                    LimitKey.S_W2W_CU_USED_COUNT -> transactionLimits[1].monthlyUsedTxCount =
                        value

                    LimitKey.S_TOP_UP_CU_ELIGIBLE_AMOUNT -> transactionLimits[2].monthlyEligibleTxAmount =
                        value

                    LimitKey.S_TOP_UP_CU_USED_AMOUNT -> transactionLimits[2].monthlyUsedTxAmount =
                        value

                    LimitKey.S_TOP_UP_CU_ELIGIBLE_COUNT -> transactionLimits[2].monthlyEligibleTxCount =
                        value

                    LimitKey.S_TOP_UP_CU_USED_COUNT -> transactionLimits[2].monthlyUsedTxCount =
                        value

                    LimitKey.S_BILL_PAY_CU_ELIGIBLE_AMOUNT -> transactionLimits[3].monthlyEligibleTxAmount =
                        value

                    LimitKey.S_BILL_PAY_CU_USED_AMOUNT -> transactionLimits[3].monthlyUsedTxAmount =
                        value

                    LimitKey.S_BILL_PAY_CU_ELIGIBLE_COUNT -> transactionLimits[3].monthlyEligibleTxCount =
                        value

                    LimitKey.S_BILL_PAY_CU_USED_COUNT -> transactionLimits[3].monthlyUsedTxCount =
                        value

                    LimitKey.S_PURCHASE_CU_ELIGIBLE_AMOUNT -> transactionLimits[4].monthlyEligibleTxAmount =
                        value

                    LimitKey.S_PURCHASE_CU_USED_AMOUNT -> transactionLimits[4].monthlyUsedTxAmount =
                        value

                    LimitKey.S_PURCHASE_CU_ELIGIBLE_COUNT -> transactionLimits[4].monthlyEligibleTxCount =
                        value

                    LimitKey.S_PURCHASE_CU_USED_COUNT -> transactionLimits[4].monthlyUsedTxCount =
                        value

                    LimitKey.S_W2A_CU_ELIGIBLE_AMOUNT -> transactionLimits[5].monthlyEligibleTxAmount =
                        value

                    LimitKey.S_W2A_CU_USED_AMOUNT -> transactionLimits[5].monthlyUsedTxAmount =
                        value

                    LimitKey.S_W2A_CU_ELIGIBLE_COUNT -> transactionLimits[5].monthlyEligibleTxCount =
                        value

                    LimitKey.S_W2A_CU_USED_COUNT -> transactionLimits[5].monthlyUsedTxCount =
                        value

                    else -> {}
                }

            }

            // Per-transaction keys are not uppercased, unlike in prepareExternalLimits. A
            // lowercase "s_w2w_cu_per_txn_min" resolves to UNKNOWN here and is ignored.
            limitInquiryResponse.perTxnLimits.forEach { (key, value) ->
                val limitKey =
                    try {
                        TxnLimit.valueOf(key)
                    } catch (e: IllegalArgumentException) {
                        TxnLimit.UNKNOWN
                    }

                // Writes only minTxAmount and maxTxAmount, using the same 0 to 5 index layout as
                // the daily and monthly loops.
                when (limitKey) {
                    TxnLimit.R_A2W_CU_PER_TXN_MIN -> {
                        // The value is assigned exactly as received. Unlike prepareExternalLimits,
                        // nothing replaces a null with "-".
                        transactionLimits[0].minTxAmount = value
                    }

                    TxnLimit.R_A2W_CU_PER_TXN_MAX -> {
                        transactionLimits[0].maxTxAmount = value
                    }

                    TxnLimit.S_W2W_CU_PER_TXN_MIN -> {
                        transactionLimits[1].minTxAmount = value
                    }

                    TxnLimit.S_W2W_CU_PER_TXN_MAX -> {
                        transactionLimits[1].maxTxAmount = value
                    }

                    TxnLimit.S_TOP_UP_CU_PER_TXN_MIN -> {
                        transactionLimits[2].minTxAmount = value
                    }

                    TxnLimit.S_TOP_UP_CU_PER_TXN_MAX -> {
                        transactionLimits[2].maxTxAmount = value
                    }

                    TxnLimit.S_BILL_PAY_CU_PER_TXN_MIN -> {
                        transactionLimits[3].minTxAmount = value
                    }

                    TxnLimit.S_BILL_PAY_CU_PER_TXN_MAX -> {
                        transactionLimits[3].maxTxAmount = value
                    }

                    TxnLimit.S_PURCHASE_CU_PER_TXN_MIN -> {
                        transactionLimits[4].minTxAmount = value
                    }

                    TxnLimit.S_PURCHASE_CU_PER_TXN_MAX -> {
                        transactionLimits[4].maxTxAmount = value
                    }

                    TxnLimit.S_W2A_CU_PER_TXN_MIN -> {
                        transactionLimits[5].minTxAmount = value
                    }

                    TxnLimit.S_W2A_CU_PER_TXN_MAX -> {
                        transactionLimits[5].maxTxAmount = value
                    }

                    else -> {}
                }
            }
            // Rows whose keys never appeared in any of the three maps keep their default field
            // values and are still returned in resource order.
            return transactionLimits
        }
    }
}
