/*
 * Hosts one SurfaceView and starts the CameraSource on it only when a start has been requested
 * through start() and the surface has been created. Each of start(), surfaceCreated and onLayout
 * calls startIfReady. That method starts the camera, passes the preview size and facing to the
 * GraphicOverlay, and clears the request. stop() and release() pass through to the source; release
 * also drops it. surfaceDestroyed clears the surface flag, so a later start waits for a new
 * surface.
 */
package com.bradavio.konapay.ui.facetracker

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import com.google.android.gms.vision.CameraSource
import java.io.IOException

/**
 * Shows the camera preview of a CameraSource on a surface and tells the overlay the preview size,
 * so face graphics line up with the picture. The camera starts once both a source is given and the
 * surface exists.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    private val surfaceView = SurfaceView(context)
    /**
     * Set by start() and cleared only after the camera has started, so later layout passes or
     * surface creations do not start it a second time.
     */
    private var startRequested = false
    /**
     * Follows the surface lifetime reported by SurfaceCallback; the source cannot be started on
     * the holder before the surface exists.
     */
    private var surfaceAvailable = false
    private var cameraSource: CameraSource? = null
    private var overlay: GraphicOverlay? = null

    init {
        surfaceView.holder.addCallback(SurfaceCallback())
        addView(surfaceView)
    }

    @Throws(IOException::class, SecurityException::class)
    fun start(cameraSource: CameraSource?, overlay: GraphicOverlay?) {
        // A null source stops the one held before the reference is overwritten; it is stopped, not
        // released.
        if (cameraSource == null) {
            stop()
        }
        this.cameraSource = cameraSource
        this.overlay = overlay
        if (cameraSource != null) {
            startRequested = true
            // Starts at once if the surface already exists; otherwise surfaceCreated or the next
            // layout completes the start.
            startIfReady()
        }
    }

    fun stop() {
        cameraSource?.stop()
    }

    fun release() {
        cameraSource?.release()
        cameraSource = null
    }

    @Throws(IOException::class, SecurityException::class)
    private fun startIfReady() {
        // Returns without doing anything when no source is held, for example after release().
        val source = cameraSource ?: return
        if (startRequested && surfaceAvailable) {
            source.start(surfaceView.holder)
            overlay?.let {
                val size = source.previewSize
                if (size != null) {
                    // For a 640x480 preview, min is 480 and max is 640, so portrait passes 480x640
                    // to the overlay and landscape passes 640x480.
                    val min = Math.min(size.width, size.height)
                    val max = Math.max(size.width, size.height)
                    // In portrait the preview is turned, so its width is the shorter side.
                    if (isPortraitMode()) it.setCameraInfo(min, max, source.cameraFacing)
                    else it.setCameraInfo(max, min, source.cameraFacing)
                }
                it.clear()
            }
            // Reached only when source.start did not throw; after an exception the request stays
            // set, so the next surface creation or layout tries again.
            startRequested = false
        }
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(surface: SurfaceHolder) {
            surfaceAvailable = true
            try {
                startIfReady()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }

        override fun surfaceDestroyed(surface: SurfaceHolder) {
            surfaceAvailable = false
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Fallback size used until the source reports a preview size, which it does only once it
        // has started.
        var previewWidth = 320
        var previewHeight = 240
        cameraSource?.previewSize?.let {
            previewWidth = it.width
            previewHeight = it.height
        }
        // Portrait swaps the sides, so a 640x480 preview is treated as 480 wide by 640 high.
        if (isPortraitMode()) {
            val tmp = previewWidth
            previewWidth = previewHeight
            previewHeight = tmp
        }
        val viewWidth = right - left
        val viewHeight = bottom - top
        // Fills the width and keeps the preview's aspect ratio; a taller child is cropped by the
        // layout's bottom edge.
        val childHeight = (viewWidth.toFloat() / previewWidth.toFloat() * previewHeight).toInt()
        for (i in 0 until childCount) {
            // Example: a view 1080 wide with a 480x640 portrait preview gives 1080 / 480 * 640 =
            // 1440. Children are never laid out shorter than the view itself.
            getChildAt(i).layout(0, 0, viewWidth, Math.max(childHeight, viewHeight))
        }
        try {
            // Layout can be the first moment both flags hold. onLayout cannot declare these
            // checked exceptions, so they are only printed.
            startIfReady()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * Any orientation that is not landscape, including an undefined one, counts as portrait.
     */
    private fun isPortraitMode(): Boolean =
        context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
}
