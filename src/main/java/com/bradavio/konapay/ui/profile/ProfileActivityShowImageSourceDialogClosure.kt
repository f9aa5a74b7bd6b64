/*
 * Handles the profile image source dialog: each recognized choice first hides the dialog, then
 * opens the gallery, starts the camera or removes the image, asking for a missing permission
 * before the first two. Codes other than 3, 4 and 5 are ignored and leave the dialog open.
 */
package com.bradavio.konapay.ui.profile

import android.os.Build
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.dialog.DialogManager
import com.bradavio.mercantile.R

internal class ProfileActivityShowImageSourceDialogClosure(
        private val dialogManager: DialogManager<ProfileActivity>,
        private val activity: ProfileActivity) : DfsDialogClickListener() {

    override fun onClick(which: Int) {
        when (which) {
            // gallery
            3 -> {
                dialogManager.hideDialog()
                // Storage permission is checked only on API 28 and below; newer versions go
                // straight to the picker.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                        && !activity.hasReadStoragePermission()) {
                    // Once access is granted, GalleryAccessCallback opens the picker.
                    activity.requestMediaStoragePermission(R.string.permission_required_text, GalleryAccessCallback(activity))
                } else {
                    activity.pickImageFromGallery()
                }
            }
            // camera
            4 -> {
                dialogManager.hideDialog()
                if (!activity.hasCameraPermission()) {
                    activity.requestCameraPermission(R.string.camera_permission_rationale_barcode_scan, CameraAccessCallback(activity))
                } else {
                    activity.captureImageByCamera()
                }
            }
            // remove the profile image
            5 -> {
                dialogManager.hideDialog()
                activity.removeProfileImage()
            }
        }
    }
}
