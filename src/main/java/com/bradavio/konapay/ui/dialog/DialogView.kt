/*
 * Declares the two message-dialog entry points, by string and by resource id, that DialogManager
 * implements. Callers using this interface get a non-error, cancelable dialog unless they pass
 * other values.
 */
package com.bradavio.konapay.ui.dialog

interface DialogView <T> {
    companion object

    fun showDialog(title: String, message: String, positiveActionText: String?, negativeActionText: String?,
                   actionClickListener: DfsDialogClickListener?, isErrorMessage: Boolean = false, isCancelable: Boolean = true)

    fun showDialog(titleResId: Int, messageResId: Int, positiveActionResId: Int?, negativeActionResId: Int?,
                   actionClickListener: DfsDialogClickListener?, isErrorMessage: Boolean = false, isCancelable: Boolean = true)

}
