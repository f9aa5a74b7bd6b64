/*
 * Forwards granted storage access to the profile activity's gallery picker; a denial does nothing.
 */
package com.bradavio.konapay.ui.profile

import com.bradavio.konapay.callback.AccessListener

internal class GalleryAccessCallback(private val activity: ProfileActivity) : AccessListener {

    override fun onAccess() {
        activity.pickImageFromGallery()
    }

    override fun onNoAccess() {
    }
}
