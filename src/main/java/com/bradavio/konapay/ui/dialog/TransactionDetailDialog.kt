/*
 * Reads a DfsTransactionLog that newInstance stored under KEY_TX_LOG. Its non-empty fields are
 * shown as lines under a fixed history title, with an OK button.
 */
package com.bradavio.konapay.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.mercantile.R

/**
 * Shows one transaction history entry: what it was, the amount, the counterpart, the time and its
 * transaction id, as far as the entry carries them.
 */
class TransactionDetailDialog : DialogFragment() {

    companion object {
        fun newInstance(txLog: DfsTransactionLog): TransactionDetailDialog {
            val dialog = TransactionDetailDialog()
            dialog.arguments = Bundle().apply { putSerializable("KEY_TX_LOG", txLog) }
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // The cast is to a non-null type, so it throws on a missing entry; create the dialog only
        // through newInstance.
        val txLog = arguments?.getSerializable("KEY_TX_LOG") as DfsTransactionLog
        // The counterpart falls back to recipientMobileNo only when merchantName is null. An empty
        // merchantName is kept and then filtered out, so that entry shows no counterpart at all.
        val lines = listOf(
            txLog.description,
            DisplayFormatter.formatAsDisplayAmountWithCurrency(context, txLog.transactionAmount),
            txLog.merchantName ?: txLog.recipientMobileNo,
            txLog.date,
            txLog.transactionId
        )
        return AlertDialog.Builder(context)
            .setTitle(R.string.activity_title_tx_history)
            .setMessage(lines.filterNot { it.isNullOrEmpty() }.joinToString("\n"))
            .setPositiveButton(R.string.common_ok_text, null)
            .create()
    }
}
