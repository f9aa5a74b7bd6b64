/*
 * Reports a click on a KonaPayNotification item to its implementer.
 */
package com.bradavio.konapay.callback

import com.bradavio.dfs.sdk.model2.KonaPayNotification

interface NotificationClickListener {
    fun onClickItem(transaction: KonaPayNotification)
}
