/*
 * An alert-style dialog fragment whose whole content comes from its arguments Bundle. newInstance
 * stores the Bundle. onCreateDialog reads the title, message, button labels and error flag from it
 * to build an AlertDialog. onClick reads the stored listener back to report which button was
 * pressed. show swallows the IllegalStateException raised when the fragment manager can no longer
 * commit.
 */
package com.bradavio.konapay.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.yalantis.ucrop.R

open class MessageDialog : DialogFragment(), DialogInterface.OnClickListener {

    companion object FACTORY {
        fun newInstance(arg: Bundle): MessageDialog {
            val dialog = MessageDialog()
            dialog.arguments = arg
            return dialog
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Both buttons register this fragment as their handler, so all clicks are translated here.
        // The listener is looked up again on each click. For example, pressing the button given
        // the positive label sends 1.
        val clickListener = arguments?.getParcelable<DfsDialogClickListener>("KEY_ACTION_LISTENER")
        // 1 = positive action, 2 = negative action, 0 = no action
        clickListener?.onClick(when (which) {
            DialogInterface.BUTTON_POSITIVE -> 1
            DialogInterface.BUTTON_NEGATIVE -> 2
            else -> 0
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the alert theme is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog
        val message = arguments?.getString("KEY_MESSAGE")
        val title = arguments?.getString("KEY_TITLE")
        val positiveActionText = arguments?.getString("KEY_POSITIVE_ACTION_TEXT")
        val negativeActionText = arguments?.getString("KEY_NEGATIVE_ACTION_TEXT")

        val builder = AlertDialog.Builder(activity).setMessage(message)
        // Missing arguments fall back to false, which selects the success icon.
        val isErrorMessage = arguments?.getBoolean("KEY_IS_ERROR_MESSAGE", false) ?: false
        if (isErrorMessage) {
            builder.setIcon(com.bradavio.mercantile.R.drawable.ic_info)
        } else {
            builder.setIcon(com.bradavio.mercantile.R.drawable.img_success)
        }
        // A null title or label leaves that part out. A Bundle with only a positive label
        // therefore yields a single-button dialog.
        if (title != null) {
            builder.setTitle(title)
        }
        if (positiveActionText != null) {
            builder.setPositiveButton(positiveActionText, this)
        }
        if (negativeActionText != null) {
            builder.setNegativeButton(negativeActionText, this)
        }
        dialog = builder.create()
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // Showing can fail once the fragment manager has saved its state
            e.printStackTrace()
        }

    }
}
