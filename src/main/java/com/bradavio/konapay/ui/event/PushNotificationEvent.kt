/*
 * Pairs an integer notification type with the push content it delivers.
 */
package com.bradavio.konapay.ui.event

import com.bradavio.dfs.sdk.model2.PushContent

data class PushNotificationEvent(val notificationType: Int,
                                 val notificationContent: PushContent)
