/*
 * Handles the buttons of an error dialog for a KonaPayAppCompatActivity. Both handled buttons
 * first hide the dialog through the DialogManager, and any other which value leaves the dialog
 * open.
 */
package com.bradavio.konapay.ui

import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.dialog.DialogManager

class KonaPayAppCompatActivityShowErrorDialogWithCallCenterOptionClosure(private val dialogManager: DialogManager<KonaPayAppCompatActivity>, private val activity: KonaPayAppCompatActivity) : DfsDialogClickListener() {
    // 1 dials customer care, 2 only dismisses the dialog
    override fun onClick(which: Int) {
        when (which) {
            2 -> {
                dialogManager.hideDialog()
            }
            1 -> {
                dialogManager.hideDialog()
                // The number is read when the button is clicked, so the dialer gets the current
                // remote config value.
                val dialNumber = activity.remoteConfig.getString("CUSTOMER_CARE_DIAL_NUMBER")
                activity.showDialer(dialNumber)
            }
        }
    }
}
