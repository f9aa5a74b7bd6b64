/*
 * Receives a loaded profile bitmap, stores it in the shared reference even when it is null, and
 * tells the activity's view model to close the loading dialog with success or failure. Only a
 * non-null bitmap is then saved along with the activity's state.
 */
package com.bradavio.konapay.ui.profile

import android.graphics.Bitmap
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.utils.ImageLoader
import java.util.concurrent.atomic.AtomicReference

internal class ProfileImageLoadCallback(private val bitmapRef: AtomicReference<Bitmap?>, private val activity: ProfileActivity) : ImageLoader.BitmapLoadCallback {

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        bitmapRef.set(bitmap)
        if (bitmap != null) {
            activity.mViewModel
                .messageEventBroadcaster
                .value = MessageEvent(UiEvent.HIDE_IMAGE_LOADING_DIALOG_WITH_SUCCESS)
            activity.saveImageAndState(bitmap)
        } else {
            activity.mViewModel
                .messageEventBroadcaster
                .value = MessageEvent(UiEvent.HIDE_IMAGE_LOADING_DIALOG_WITH_FAILURE)
        }
    }
}
