/*
 * Mutable holder for the amount's label, edit flag, visibility and text.
 */
package com.bradavio.konapay.billpay

class AmountInfo() {
    var displayName: String = ""
    var isEditable: Boolean = false
    var visibleToUser: Boolean = false
    var displayAmount: String = ""
}
