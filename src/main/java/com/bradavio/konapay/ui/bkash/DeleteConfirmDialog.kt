/*
 * Confirmation dialog for removing a beneficiary, built in the constructor from an inflated custom
 * layout. The item's account name, beneficiary name and account number are copied into the view
 * once. The dialog is not cancelable, so the user must press Cancel or Remove. Only Remove reports
 * the item's id to the listener, and nothing is shown until show is called.
 */
package com.bradavio.konapay.ui.bkash

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bradavio.konapayment.sdk.map.client.model.BeneficiaryData
import com.bradavio.mercantile.R

class DeleteConfirmDialog(context: Context, listener: DeleteConfirmListener, item: BeneficiaryData) {

    private val dialogView: View = LayoutInflater.from(context).inflate(R.layout.bkash_custom_delete_dialog, null)
    private val removeButton: Button = dialogView.findViewById(R.id.btnRemove)
    private val cancelButton: Button = dialogView.findViewById(R.id.btnCancle)
    private val bkashNameText: TextView = dialogView.findViewById(R.id.txtBkashName)
    private val beneficiaryNameText: TextView = dialogView.findViewById(R.id.txtBeneficiaryName)
    private val bkashNoText: TextView = dialogView.findViewById(R.id.txtBkashNo)
    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setView(dialogView)
        .setCancelable(false)
        .create()

    interface DeleteConfirmListener {
        fun onDeleteConfirm(id: Long)
    }

    init { 


        bkashNameText.text = item.beneficiaryAccountName
        beneficiaryNameText.text = item.beneficiaryName
        bkashNoText.text = item.beneficiaryAccountNo

        // Cancel only closes the dialog and never calls the listener.
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        removeButton.setOnClickListener {
            dialog.dismiss()
            // Only the id is passed on, so the listener must find the beneficiary by id.
            listener.onDeleteConfirm(item.id)
        }
    }

    fun show() {
        dialog.show()
    }
}
