package com.bradavio.konapay.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import me.dm7.barcodescanner.core.ViewFinderView

/**
 * Viewfinder used by ZxingScannerView in place of the library's default.
 */
class ViewFinderOverlay @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : ViewFinderView(context, attrs) {

    // draws nothing, so no viewfinder frame covers the camera preview
    override fun onDraw(canvas: Canvas?) {
    }
}
