/*
 * Makes the ZXing scanner decode the whole camera frame, not just the viewfinder area, and uses an
 * overlay that draws nothing.
 */
package com.bradavio.konapay.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.google.zxing.PlanarYUVLuminanceSource
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ZxingScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ZXingScannerView(context, attrs) {
    override fun buildLuminanceSource(data: ByteArray, width: Int, height: Int): PlanarYUVLuminanceSource? {
        var source: PlanarYUVLuminanceSource? = null
        // The crop rectangle spans the full frame.
        val realRect = Rect(0, 0, width, height)

        try {
            // The final false means the image is not mirrored horizontally.
            source = PlanarYUVLuminanceSource(data, width, height, realRect.left, realRect.top, realRect.width(), realRect.height(), false)
        } catch (e: Exception) {
            // on failure the source stays null
        }

        return source
    }

    override fun createViewFinderView(context: Context?): IViewFinder {
        return ViewFinderOverlay(context)
    }
}
