/*
 * Tip display states, where value runs 1, 2, 3 in declaration order.
 */
package com.bradavio.konapay.model2

public enum class TipStatus(
    public val value: Int,
) {
    TIP_1_SHOWED(1),
    TIP_2_SHOWED(2),
    TIP_3_SHOWED(3),
}
