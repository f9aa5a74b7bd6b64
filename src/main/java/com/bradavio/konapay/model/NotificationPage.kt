/*
 * Pairs one page index with the KonaPayNotification list on that page.
 */
package com.bradavio.konapay.model

import com.bradavio.dfs.sdk.model2.KonaPayNotification

data class NotificationPage(
    val pageIndex: Int,
    val nfList: List<KonaPayNotification>
) {
    override fun toString(): String = "NfPageSegment(pageIndex=$pageIndex, nfList=$nfList)"
}
