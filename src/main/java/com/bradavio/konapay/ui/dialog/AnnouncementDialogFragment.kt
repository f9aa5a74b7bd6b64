/*
 * Shows a push announcement's title and message in a dialog that has no title bar, a transparent
 * background and no cancel-on-back. newInstance stores the content as a Serializable argument.
 * onCreateDialog configures the window and onCreateView inflates the layout. onViewCreated then
 * wires the close icon and calls bindContent, which reads the argument back into the text views.
 */
package com.bradavio.konapay.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.bradavio.dfs.sdk.model2.SimplePushContent
import com.bradavio.mercantile.R

open class AnnouncementDialogFragment : DialogFragment(), View.OnClickListener {
    companion object Factory {
        fun newInstance(pushContent: SimplePushContent): AnnouncementDialogFragment {
            val args = Bundle()
            args.putSerializable("KEY_PUSH_CONTENT", pushContent)

            val fragment = AnnouncementDialogFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private fun bindContent() {
        // The fragment must be built through newInstance; without the argument the non-null cast
        // throws. A null title or message shows as empty text.
        val pushContent = arguments?.getSerializable("KEY_PUSH_CONTENT") as SimplePushContent
        requireView().findViewById<TextView>(R.id.nf_title_tv).text = (pushContent.title ?: "")
        requireView().findViewById<TextView>(R.id.nf_content_tv).text = (pushContent.message ?: "")
        // Lets a long message scroll inside its text view instead of growing the dialog.
        requireView().findViewById<TextView>(R.id.nf_content_tv).movementMethod = ScrollingMovementMethod()
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.close_iv) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)


        // Back presses and outside taps do not dismiss, so the close icon in onClick is the way
        // out.
        dialog.setCancelable(false)
        // The feature is requested here, before the content view is attached, because window
        // features cannot be requested after that.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dialog_announcement, container, false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.close_iv).setOnClickListener(this)
        // Must run after the view exists, since bindContent uses requireView.
        bindContent()
    }
}
