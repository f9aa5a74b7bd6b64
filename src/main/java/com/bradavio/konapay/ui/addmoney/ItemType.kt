/*
 * Lists the three kinds an AddMoneyItem can carry in its itemType field.
 */
package com.bradavio.konapay.ui.addmoney

enum class ItemType {
    HEADER, CARD, OTHER
}
