/*
 * Two-button confirmation sheet whose title, HTML message and button labels come from string
 * arguments. The choice reaches a DfsDialogClickListener as 1 for positive or 2 for negative.
 * newInstance clears the listener's isCalledOnce flag and onClick sets it before reporting. As a
 * result, only the first button tap on a shown sheet reaches the listener, even if both buttons
 * are tapped quickly.
 */
package com.bradavio.konapay.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradavio.dfs.sdk.text.HtmlUtils
import com.bradavio.mercantile.R

open class ConfirmBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {
    companion object Factory {
        fun newInstance(title: String, message: String, positiveLabel: String, negativeLabel: String, dialogClickListener: DfsDialogClickListener): ConfirmBottomSheet {
            val fragment = ConfirmBottomSheet()
            val args = Bundle()

            args.putString("KEY_TITLE", title)
            args.putString("KEY_MESSAGE", message)
            args.putString("KEY_POSITIVE_ACTION_TEXT", positiveLabel)
            args.putString("KEY_NEGATIVE_ACTION_TEXT", negativeLabel)

            // Cleared here so a listener object reused from an earlier sheet can fire again for
            // this one.
            dialogClickListener.isCalledOnce = false
            args.putParcelable("KEY_ACTION_LISTENER", dialogClickListener)

            fragment.arguments = args

            return fragment
        }
    }


    override fun onClick(v: View?) {
        val actionListener: DfsDialogClickListener? = arguments?.getParcelable("KEY_ACTION_LISTENER")
        // A second tap finds isCalledOnce already true and is dropped.
        if (actionListener != null && !actionListener.isCalledOnce) {

            when (v?.id) {
                R.id.action_positive_view -> {
                    // The flag is set before dismissing and reporting, so a tap arriving while the
                    // listener runs is already blocked.
                    actionListener.isCalledOnce = true
                    // Dismiss runs before onClick, so the sheet is already closing when the
                    // listener acts, for example when it opens another dialog.
                    dismiss()
                    actionListener.onClick(1)
                }
                R.id.action_negative_view -> {
                    actionListener.isCalledOnce = true
                    dismiss()
                    actionListener.onClick(2)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dfs_dialog_bottom_sheet, container, false)

        rootView.findViewById<TextView>(R.id.title_view).text = arguments?.getString("KEY_TITLE")
        // Only the message is parsed as HTML, so its markup is rendered; the title and labels are
        // set as plain text.
        rootView.findViewById<TextView>(R.id.message_view).text = HtmlUtils.fromHtml(arguments?.getString("KEY_MESSAGE"))
        rootView.findViewById<Button>(R.id.action_positive_view).text = arguments?.getString("KEY_POSITIVE_ACTION_TEXT")
        rootView.findViewById<Button>(R.id.action_negative_view).text = arguments?.getString("KEY_NEGATIVE_ACTION_TEXT")

        rootView.findViewById<Button>(R.id.action_positive_view).setOnClickListener(this)
        rootView.findViewById<Button>(R.id.action_negative_view).setOnClickListener(this)

        return rootView
    }
}
