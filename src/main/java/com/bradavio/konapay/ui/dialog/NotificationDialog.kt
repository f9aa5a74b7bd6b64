/*
 * Builds an AlertDialog from a KonaPayNotification passed in through the fragment arguments.
 * newInstance stores it under KEY_NOTIFICATION. onCreateDialog reads it back, picks its lines by
 * the content's type and drops the missing ones before joining them.
 */
package com.bradavio.konapay.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bradavio.dfs.sdk.model2.EcomPaymentPushContent
import com.bradavio.dfs.sdk.model2.KonaPayNotification
import com.bradavio.dfs.sdk.model2.TransferPushContent
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.util.PushNotificationMapper
import com.bradavio.mercantile.R

/**
 * Shows a transaction notification in place: its type as the title, then the counterpart, the
 * amount, the reference and the time, as far as its content carries them.
 */
class NotificationDialog : DialogFragment() {

    companion object {
        fun newInstance(notification: KonaPayNotification): NotificationDialog {
            val dialog = NotificationDialog()
            // The notification is kept in the arguments bundle rather than a field, so it survives
            // the framework recreating the fragment.
            dialog.arguments = Bundle().apply { putSerializable("KEY_NOTIFICATION", notification) }
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // The cast is to a non-null type, so it throws if the bundle lacks the key; create this
        // dialog only through newInstance.
        val notification = arguments?.getSerializable("KEY_NOTIFICATION") as KonaPayNotification
        // Any content other than a transfer or an e-commerce payment yields no lines, leaving only
        // the title and the OK button.
        val lines = when (val content = notification.notificationContent) {
            is TransferPushContent -> listOf(
                content.sender,
                DisplayFormatter.formatAsDisplayAmountWithCurrency(context, content.amount),
                content.txRef,
                PushNotificationMapper.getFormattedDateTimeForHistory(context, content.sentTime)
            )
            is EcomPaymentPushContent -> listOf(
                content.merchantName,
                DisplayFormatter.formatAsDisplayAmountWithCurrency(context, content.amount),
                content.txRef,
                PushNotificationMapper.getFormattedDateTimeForHistory(context, content.sentTime)
            )
            else -> emptyList()
        }
        // Null and empty entries are removed first. For example, a transfer with no txRef shows
        // three lines: sender, amount and time. The button has no listener, so tapping it only
        // dismisses the dialog.
        return AlertDialog.Builder(context)
            .setTitle(PushNotificationMapper.getNfContentTypeLabel(context, notification.notificationType))
            .setMessage(lines.filterNot { it.isNullOrEmpty() }.joinToString("\n"))
            .setPositiveButton(R.string.common_ok_text, null)
            .create()
    }
}
