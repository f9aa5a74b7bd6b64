/*
 * Keeps track of one current dialog fragment for the injected activity. Each show method dismisses
 * that dialog, stores a newly built fragment in currentDialog, then calls the no-argument
 * showDialog, which adds it to the activity's supportFragmentManager under one fixed tag. The
 * message overloads funnel down. Resource-id versions resolve their strings through the activity,
 * and the short forms supply the OK label. The string version packs everything into a Bundle for
 * MessageDialog. Bottom sheets are built by their own factories, which receive the listener
 * directly.
 */
package com.bradavio.konapay.ui.dialog

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.bradavio.mercantile.R

import javax.inject.Inject

/**
 * Dialog manager
 *
 */
class DialogManager <T: AppCompatActivity> @Inject constructor(private val activity: T) : DialogView<AppCompatActivity> {
    /**
     * The only dialog this manager tracks. Every show call replaces it, and hideDialog dismisses
     * it but leaves the reference set.
     */
    private var currentDialog: DialogFragment? = null

    private fun dismissCurrentDialog() {
        currentDialog?.dismiss()
    }

    fun hideDialog() {
        dismissCurrentDialog()
    }

    fun showBottomSheetChooserDialog(onClickListener: DfsDialogClickListener) {
        dismissCurrentDialog()
        currentDialog = CameraGalleryChooserDialog.newInstance(onClickListener)
        showDialog()
    }

    fun showBottomSheetConfirmationDialog(title: String, message: String, onclickListener: DfsDialogClickListener) {
        dismissCurrentDialog()
        // The Yes and No labels come from string resources, so the confirmation sheet always
        // offers both choices.
        currentDialog = ConfirmBottomSheet.newInstance(title, message, activity.getString(R.string.dfs_action_yes),
                activity.getString(R.string.dfs_action_no), onclickListener)
        showDialog()
    }

    fun showBottomSheetImageSourceChooserDialog(showProfilePicOption: Boolean, onClickListener: DfsDialogClickListener) {
        dismissCurrentDialog()
        currentDialog = PhotoOptionsBottomSheet.newInstance(showProfilePicOption, onClickListener)
        showDialog()
    }

    fun showDialog(title: String, message: String, isErrorMessage: Boolean) {
        // Null for the negative label and the listener means the dialog shows only an OK button,
        // and pressing it reports to no one.
        showDialog(title, message, activity.getString(R.string.common_ok_text), null, null, isErrorMessage)
    }

    fun showDialog(titleResId: Int, messageResId: Int, isErrorMessage: Boolean) {
        showDialog(titleResId, messageResId, R.string.common_ok_text, null, null, isErrorMessage)
    }

    fun showDialog(title: String, message: String, onClickListener: DfsDialogClickListener, isErrorMessage: Boolean, isCancelable: Boolean) {
        showDialog(title, message, activity.getString(R.string.common_ok_text), null, onClickListener, isErrorMessage, isCancelable)
    }

    /**
     * Shows alert dialog
     *
     * @param titleResId title Resource Id
     * @param messageResId message Resource Id
     * @param onClickListener on click listener
     * @param isErrorMessage is error message
     */
    fun showDialog(titleResId: Int, messageResId: Int, onClickListener: DfsDialogClickListener, isErrorMessage: Boolean, isCancelable: Boolean) {
        showDialog(titleResId, messageResId, R.string.common_ok_text, null, onClickListener, isErrorMessage, isCancelable)
    }

    override fun showDialog(titleResId: Int, messageResId: Int, positiveActionResId: Int?, negativeActionResId: Int?, actionClickListener: DfsDialogClickListener?, isErrorMessage: Boolean, isCancelable: Boolean) {
        // A null resource id stays null instead of being resolved, and MessageDialog reads a null
        // label as "leave this button out".
        val positiveActionText: String? = positiveActionResId?.let { activity.getString(it) }
        val negativeActionText: String? = negativeActionResId?.let { activity.getString(it) }
        val title = activity.getString(titleResId)
        val message = activity.getString(messageResId)
        showDialog(title, message, positiveActionText, negativeActionText, actionClickListener, isErrorMessage, isCancelable)
    }

    /**
     * Shows alert dialog.
     *
     * @param title title
     * @param message message
     * @param positiveActionText positiveActionText
     * @param negativeActionText negativeActionText
     * @param actionClickListener actionClickListener
     */
    override fun showDialog(title: String, message: String, positiveActionText: String?, negativeActionText: String?, actionClickListener: DfsDialogClickListener?, isErrorMessage: Boolean, isCancelable: Boolean) {
        // Dismissing first keeps the previous dialog from staying on screen beneath the new one.
        dismissCurrentDialog()
        val bundle = Bundle()
        bundle.putString("KEY_TITLE", title)
        bundle.putString("KEY_MESSAGE", message)
        bundle.putString("KEY_POSITIVE_ACTION_TEXT", positiveActionText)
        bundle.putString("KEY_NEGATIVE_ACTION_TEXT", negativeActionText)
        // The listener is stored in the fragment arguments rather than a field, so MessageDialog
        // reads it back at click time, even after the fragment is recreated from its arguments.
        bundle.putParcelable("KEY_ACTION_LISTENER", actionClickListener)
        // MessageDialog reads this flag to choose the info icon instead of the success icon.
        bundle.putSerializable("KEY_IS_ERROR_MESSAGE", isErrorMessage)
        currentDialog = MessageDialog.newInstance(bundle)
        // Cancelability is set on the new fragment before it is shown, so the user can or cannot
        // dismiss it from the first moment.
        currentDialog?.isCancelable = isCancelable
        showDialog()
    }

    /**
     * Shows dialog
     */
    fun showDialog() {

        // Nothing is shown if no dialog has been built yet.
        if (currentDialog != null) {
            currentDialog?.show(activity.supportFragmentManager, "DFS_DIALOG_FRAGMENT")
        }
    }
}
