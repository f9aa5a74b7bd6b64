/*
 * Stores a loaded bitmap in the shared reference, even when it is null, and hands only a non-null
 * one to the activity for saving, sending no dialog events.
 */
package com.bradavio.konapay.ui.profile

import android.graphics.Bitmap
import com.bradavio.konapayment.sdk.utils.ImageLoader
import java.util.concurrent.atomic.AtomicReference

internal class ProfileImageSaveCallback(private val bitmapRef: AtomicReference<Bitmap?>, private val activity: ProfileActivity) : ImageLoader.BitmapLoadCallback {

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        bitmapRef.set(bitmap)
        if (bitmap != null) {
            activity.saveImageAndState(bitmap)
        }
    }
}
