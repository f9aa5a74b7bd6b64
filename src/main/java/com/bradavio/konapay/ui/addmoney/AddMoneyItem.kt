/*
 * Models one entry of an add-money list whose kind is held in itemType. Each of the three
 * constructors fills only the fields for one kind (a card, a header text, or another source with a
 * name and an icon) and leaves the rest null. Setters are private, so values stay as they were
 * constructed.
 */
package com.bradavio.konapay.ui.addmoney

import com.bradavio.konapayment.sdk.model.data.DigitizedCard

class AddMoneyItem {
    val itemType: ItemType
    var digitizedCard: DigitizedCard? = null
        private set
    var headerText: String? = null
        private set
    /**
     * Defaults to true; only the other-source constructor can set it to false.
     */
    var isEnabled = true
        private set
    var otherSourceName: String?=null
        private set

    var otherSourceIconDrawable: Int?=null
        private set

    /**
     * None of the constructors checks that itemType matches the fields it is given.
     */
    constructor(itemType: ItemType, digitizedCard: DigitizedCard?) {
        this.itemType = itemType
        this.digitizedCard = digitizedCard
    }

    constructor(itemType: ItemType, headerText: String) {
        this.itemType = itemType
        this.headerText = headerText
    }

    constructor(itemType: ItemType, otherSourceName: String, otherSourceIconDrawable: Int, enabled: Boolean = true) {
        this.itemType = itemType
        this.otherSourceName = otherSourceName
        this.otherSourceIconDrawable = otherSourceIconDrawable
        this.isEnabled = enabled
    }

}
