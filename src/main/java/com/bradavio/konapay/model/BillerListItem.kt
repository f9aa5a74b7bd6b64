/*
 * Wraps optional biller data with a fixed null header text and an item type of 1.
 */
package com.bradavio.konapay.model

import com.bradavio.konapayment.sdk.map.client.model.BillerData

class BillerListItem(val billerData: BillerData?) {
    val headerText : String? = null

    val itemType : Int = 1
}
