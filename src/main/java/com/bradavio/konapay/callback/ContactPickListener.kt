package com.bradavio.konapay.callback

import com.bradavio.dfs.sdk.data.ContactDisplayInfo

/**
 * <h1>ContactPickListener</h1>
 * <p>
 * Callback for contact pick events.
 * </p>
 *
 */
interface ContactPickListener {
    /**
     * A tap and a long press on the same contact are reported through separate callbacks.
     */
    fun onPickContact(contact: ContactDisplayInfo)
    fun onLongClickPickContact(contact: ContactDisplayInfo)
}
