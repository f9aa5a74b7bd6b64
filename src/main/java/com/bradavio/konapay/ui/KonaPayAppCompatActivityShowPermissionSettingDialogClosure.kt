/*
 * Handles the buttons of a permission dialog for a KonaPayAppCompatActivity. Both handled buttons
 * hide the dialog through the DialogManager before anything else, and any other which value does
 * nothing and leaves the dialog showing.
 */
package com.bradavio.konapay.ui

import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.dialog.DialogManager

class KonaPayAppCompatActivityShowPermissionSettingDialogClosure(private val dialogManager: DialogManager<KonaPayAppCompatActivity>, private val activity: KonaPayAppCompatActivity) : DfsDialogClickListener() {
    // 1 opens the app settings, 2 only dismisses the dialog
    override fun onClick(which: Int) {
        when (which) {
            2 -> {
                dialogManager.hideDialog()
            }
            1 -> {
                dialogManager.hideDialog()
                activity.openAppSettings()
            }
        }
    }
}
