/*
 * Forwards a granted camera permission to the profile activity's capture step; a denial does
 * nothing.
 */
package com.bradavio.konapay.ui.profile

import com.bradavio.konapay.callback.AccessListener

internal class CameraAccessCallback(private val activity: ProfileActivity) : AccessListener {

    override fun onAccess() {
        activity.captureImageByCamera()
    }

    override fun onNoAccess() {
    }
}
