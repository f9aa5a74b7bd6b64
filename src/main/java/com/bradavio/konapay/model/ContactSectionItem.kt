/*
 * One row of a sectioned contact list. A row is either a contact or a header that is keyed by a
 * recipient filter.
 */
package com.bradavio.konapay.model

import com.bradavio.dfs.sdk.data.ContactDisplayInfo
import com.bradavio.konapay.model2.RecipientFilter

class ContactSectionItem {

    lateinit var sectionHeader: String
    lateinit var contact: ContactDisplayInfo
    lateinit var sectionHeaderType : RecipientFilter

    private var header = false
    val isHeader: Boolean
        get() = header

    constructor(contact: ContactDisplayInfo) {
        this.contact = contact
    }

    /**
     * Only this constructor sets header to true. Here contact stays unassigned, so reading it
     * throws.
     */
    constructor(contactType : RecipientFilter) {
        this.sectionHeaderType = contactType
        this.header = true
    }
}
