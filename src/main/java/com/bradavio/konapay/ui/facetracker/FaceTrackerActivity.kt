/*
 * Takes a selfie automatically. The camera source is built in onCreate if permission is already
 * held; otherwise it is built and started in the permission callback. onResume starts the preview,
 * onPause stops it and onDestroy releases it. The detector passes the largest face to
 * SelfieFaceTracker, which sets pictureRequested once and posts takeSelfie to the UI thread. The
 * picture callback writes the JPEG and opens the next screen. pictureRequested is cleared only
 * when writing the file fails.
 */
package com.bradavio.konapay.ui.facetracker

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bradavio.konapay.binding.FaceTrackerBinding
import com.bradavio.konapay.callback.AccessListener
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.dkyc.photo.CapturedPhotoViewActivity
import com.bradavio.mercantile.R
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.face.Face
import com.google.android.gms.vision.face.FaceDetector
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor
import com.wang.avi.AVLoadingIndicatorView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Selfie camera: the front camera runs a face detector, the tracked face is outlined on the
 * overlay, and once a face with open eyes is in view the picture is taken, saved and handed to
 * CapturedPhotoViewActivity as SELFIE_IMAGE_PATH.
 */
class FaceTrackerActivity : KonaPayAppCompatActivity() {

    lateinit var viewBinding: FaceTrackerBinding
    private var cameraSource: CameraSource? = null
    private lateinit var preview: CameraSourcePreview
    private lateinit var graphicOverlay: GraphicOverlay
    /**
     * Stops consecutive frames with open eyes from requesting more than one picture.
     */
    private var pictureRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_face_tracking)
        preview = findViewById(R.id.preview)
        graphicOverlay = findViewById(R.id.face_overlay)
        // Without permission, the onResume start runs with a null source and starts nothing, so
        // onAccess starts the camera itself after building it.
        if (hasCameraPermission()) {
            createCameraSource()
        } else {
            requestCameraPermission(R.string.camera_permission_rationale, object : AccessListener {
                override fun onAccess() {
                    createCameraSource()
                    startCameraSource()
                }

                override fun onNoAccess() {
                    finish()
                }
            })
        }
    }

    private fun createCameraSource() {
        // ALL_CLASSIFICATIONS produces the eye-open probabilities the tracker tests;
        // prominent-face-only limits detection to a single face.
        val detector = FaceDetector.Builder(this)
            .setClassificationType(FaceDetector.ALL_CLASSIFICATIONS)
            .setProminentFaceOnly(true)
            .build()
        // The focusing processor gives the one SelfieFaceTracker the largest face and keeps
        // following that face.
        detector.setProcessor(LargestFaceFocusingProcessor(detector, SelfieFaceTracker()))
        // The detector's native part may still be downloading; until then no face is reported.
        if (!detector.isOperational) {
            findViewById<TextView>(R.id.tx_message).setText(R.string.runningFaceDetection)
        }
        // 640x480 and 30 fps are requests; the size the camera actually uses is what
        // CameraSourcePreview reads back as previewSize.
        cameraSource = CameraSource.Builder(this, detector)
            .setFacing(CameraSource.CAMERA_FACING_FRONT)
            .setRequestedPreviewSize(640, 480)
            .setRequestedFps(30.0f)
            .build()
    }

    private fun startCameraSource() {
        try {
            // On an IOException the source is released and cleared. Later onResume calls then pass
            // null, and the camera stays off.
            preview.start(cameraSource, graphicOverlay)
        } catch (e: IOException) {
            cameraSource?.release()
            cameraSource = null
            showErrorDialog(getString(R.string.activity_title_upload_selfie), e.message ?: "")
        }
    }

    private fun takeSelfie() {
        val source = cameraSource ?: return
        findViewById<AVLoadingIndicatorView>(R.id.progress_view).visibility = View.VISIBLE
        // No shutter callback is given; the JPEG bytes arrive in the picture callback.
        source.takePicture(null) { data -> onPictureTaken(data) }
    }

    private fun onPictureTaken(data: ByteArray) {
        // Uses the app's external files directory when one is available and falls back to internal
        // filesDir. The millisecond timestamp gives each capture its own name.
        val file = File(getExternalFilesDir(null) ?: filesDir, "selfie_" + System.currentTimeMillis() + ".jpg")
        try {
            // use closes the stream whether or not the write succeeds.
            FileOutputStream(file).use { it.write(data) }
        } catch (e: IOException) {
            findViewById<AVLoadingIndicatorView>(R.id.progress_view).visibility = View.GONE
            // Cleared so that the next open-eyed face seen can trigger a new capture.
            pictureRequested = false
            showErrorDialog(getString(R.string.activity_title_upload_selfie), e.message ?: "")
            return
        }
        startActivity(Intent(this, CapturedPhotoViewActivity::class.java).putExtra("SELFIE_IMAGE_PATH", file.absolutePath))
        // Finishing stops this screen from resuming and capturing again when the user comes back.
        finish()
    }

    override fun onResume() {
        super.onResume()
        startCameraSource()
    }

    override fun onPause() {
        super.onPause()
        preview.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        preview.release()
    }

    /**
     * Follows the largest face: it is outlined while in view, and the first update whose eyes are
     * open (or not classified) takes the picture, once.
     */
    private inner class SelfieFaceTracker : Tracker<Face>() {
        /**
         * A single graphic is reused for every face this tracker follows.
         */
        private val faceGraphic = FaceGraphic(graphicOverlay)

        override fun onNewItem(faceId: Int, face: Face) {
            // The overlay keeps graphics in a set, so adding the same graphic again leaves a
            // single entry.
            graphicOverlay.add(faceGraphic)
        }

        override fun onUpdate(detections: Detector.Detections<Face>, face: Face) {
            faceGraphic.face = face
            faceGraphic.postInvalidate()
            // Both eyes must pass isEyeOpen. The UI work is posted with runOnUiThread rather than
            // run in this callback.
            if (!pictureRequested && isEyeOpen(face.isLeftEyeOpenProbability) && isEyeOpen(face.isRightEyeOpenProbability)) {
                pictureRequested = true
                runOnUiThread { takeSelfie() }
            }
        }

        override fun onMissing(detections: Detector.Detections<Face>) {
            // The outline is hidden while the face is out of the frame.
            graphicOverlay.remove(faceGraphic)
        }

        override fun onDone() {
            graphicOverlay.remove(faceGraphic)
        }

        private fun isEyeOpen(probability: Float): Boolean =
            probability == Face.UNCOMPUTED_PROBABILITY || probability > 0.5f
    }

    /** The outline of the tracked face on the overlay. */
    private class FaceGraphic(overlay: GraphicOverlay) : GraphicOverlay.Graphic(overlay) {
        var face: Face? = null
        private val boxPaint = Paint().apply {
            color = Color.GREEN
            style = Paint.Style.STROKE
            strokeWidth = 5.0f
        }

        override fun draw(canvas: Canvas) {
            val face = face ?: return
            // position is the face's top-left corner, so adding half the size gives the centre.
            // translateX mirrors it across the view width for the front camera.
            val x = translateX(face.position.x + face.width / 2)
            val y = translateY(face.position.y + face.height / 2)
            val xOffset = scaleX(face.width / 2.0f)
            val yOffset = scaleY(face.height / 2.0f)
            // Example: a face 200 wide with a width scale factor of 2 gives a half-width of 200,
            // so the box spans x - 200 to x + 200 in view pixels.
            canvas.drawRect(x - xOffset, y - yOffset, x + xOffset, y + yOffset, boxPaint)
        }
    }
}
