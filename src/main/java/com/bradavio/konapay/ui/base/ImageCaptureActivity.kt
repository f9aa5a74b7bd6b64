/*
 * Gives subclass activities a camera-or-gallery photo flow that ends in a cropped,
 * rotation-corrected JPEG in the cache directory. capturePhoto or pickImageFromGallery records a
 * capture id and starts an external activity. onActivityResult passes that result into a uCrop
 * session, then decodes, rotates and rewrites the cropped file before calling onCaptureSuccess.
 * The capture id, the captured and cropped files and the result path are shared across these
 * steps, and they are kept in the saved instance state so the flow can resume after the activity
 * is recreated.
 */
package com.bradavio.konapay.ui.base

import android.app.Activity
import android.content.ClipData
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bradavio.konapay.callback.AccessListener
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.util.ImageUtils
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.konapayment.sdk.utils.Logger
import com.bradavio.mercantile.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.setSimpleBottomControls
import java.io.File

/**
 * This is a abstract activity that can hold a states. Any activity subclass from it is
 * able to capture image and save the file to local storage.
 *
 */
abstract class ImageCaptureActivity : KonaPayAppCompatActivity() {

    /**
     * The request codes tell the three external results apart in onActivityResult, and the strings
     * are the keys used in the saved instance state.
     */
    companion object {
        private const val RC_CROP_IMAGE = 11
        private const val RC_CAPTURE_IMAGE = 108
        private const val RC_PICK_IMAGE = 109
        private const val CAPTURE_ID_STATE: String = "CAPTURE_ID_STATE"
        private const val CAPTURED_FILE_STATE: String = "CAPTURED_FILE_STATE"
        private const val CROPPED_FILE_STATE: String = "CROPPED_FILE_STATE"
        private const val CURRENT_IMAGE_PATH_STATE: String = "CURRENT_IMAGE_PATH_STATE"
    }

    //When photo is taken using camera we save the photo to this file
    private var capturedImageFile: File? = null
    //Output file of the crop step
    private var croppedImageFile: File? = null
    //When photo is taken using camera we get it's Uri
    private var capturedImageUri: Uri? = null
    // Bitmap of the current image, decoded on restore
    private var previewBitmap: Bitmap? = null
    /**
     * -1 means no id has been set, and getCropOutputFile then falls back to the gallery file name.
     */
    private var captureId: Int = -1
    private var currentImagePath = ""
    // Cropped image aspect ratio X
    private var aspectRatioX = 3f
    // Cropped image aspect ratio Y
    private var aspectRatioY = 2f

    // Capture ids: 1 = front of the ID card, 2 = back of the ID card, 3 = selfie
    private fun getCropOutputFile(): File {
        // The choice is also stored in croppedImageFile, which the crop result handler reads
        // later. For example, pickImageFromGallery(2) crops into back_cropped_image.jpeg, and any
        // id outside 1 to 3 uses pick_image_from_gallery.jpeg. Each id reuses one fixed file name.
        croppedImageFile = when {
            2 == captureId ->
                File(cacheDir, "back_cropped_image.jpeg")
            1 == captureId ->
                File(cacheDir, "front_cropped_image.jpeg")
            3 == captureId ->
                File(cacheDir, "selfie_cropped_image.jpeg")
            else -> File(cacheDir, "pick_image_from_gallery.jpeg")

        }
        return croppedImageFile!!
    }

    private fun launchCamera() {
        // Without camera permission it requests it and, once granted, calls itself again so the
        // check runs once more; if refused, nothing happens and no failure callback is sent.
        if (hasCameraPermission().not()) {
            requestCameraPermission(R.string.camera_permission_rationale, object : AccessListener {
                override fun onAccess() {
                    launchCamera()
                }

                override fun onNoAccess() {

                }
            })
            return
        }

        // Create an intent
        val camIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Ensure that there's a camera activity to handle the intent
        if (camIntent.resolveActivity(packageManager) != null) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, "New Picture")
            values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera")

            // Get the Uri object
            val capturedImageFileUri: Uri = FileProvider.getUriForFile(
                this,
                "com.bradavio.mercantile.images",
                capturedImageFile!!
            )

            // Add it to extended data of the intent
            camIntent.clipData = ClipData.newRawUri("", capturedImageFileUri)
            // Grant flags cover URIs in the intent's data and clipData, so putting the URI in
            // clipData lets the camera app write into the app's file.
            camIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // The camera writes the photo to this URI, so the RESULT_OK branch reads
            // capturedImageFile rather than the returned intent.
            camIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageFileUri)

            // Ensure that there's a camera activity to handle the intent
            if (camIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(camIntent, RC_CAPTURE_IMAGE)
                this.capturedImageUri = capturedImageFileUri
            }
        }
    }

    /**
     * Crops from the given source into getCropOutputFile at the current aspect ratio (3:2 unless a
     * selfie set 1:1), allows free-style cropping and caps the output at 1024 by 768.
     */
    private fun startCrop(logicalUri: Uri, fromCamera: Boolean = false) {
        val options = UCrop.Options()
        options.setSimpleBottomControls(true)
        options.setHideBottomControls(false)
        options.setToolbarTitle(getString(R.string.activity_title_crop_photo))
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
        options.setActiveWidgetColor(ContextCompat.getColor(this, R.color.colorPrimary))
        options.setFreeStyleCropEnabled(true)
        UCrop.of(logicalUri, Uri.fromFile(getCropOutputFile()))
            .withOptions(options)
            .withAspectRatio(aspectRatioX, aspectRatioY)
            .withMaxResultSize(
                1024,
                768
            )
            .start(this, RC_CROP_IMAGE)
    }

    /**Prepares the capture file for the given id and launches the camera**/
    fun capturePhoto(id: Int) {
        // Ids other than 2 and 3 map to the front file, and id 3 also sets a 1:1 crop ratio before
        // the camera starts.
        capturedImageFile = when {
            2 == id -> File(cacheDir, "id_card_back.jpeg")
            3 == id -> {
                aspectRatioX = 1f
                aspectRatioY = 1f
                File(cacheDir, "selfie_photo.jpeg")
            }
            else -> File(cacheDir, "id_card_front.jpeg")
        }

        captureId = id

        launchCamera()
    }

    //bitmapLoadingListener should have a callback type of ImageLoader.BitmapLoadCallback
    fun loadProfileImage(
        imageView: ImageView,
        isUrl: Boolean,
        imgUrl: String,
        bitmapLoadingListener: ImageLoader.BitmapLoadCallback
    ) {
        if (!isUrl) {
            ImageLoader.loadImageWithImageAware(
                imageView,
                "file://$imgUrl", R.drawable.img_nid_back,
                bitmapLoadingListener
            )
        } else {
            ImageLoader.loadImageWithImageAware(
                imageView,
                imgUrl, R.drawable.img_nid_back,
                bitmapLoadingListener
            )
        }
    }

    abstract fun onCaptureSuccess(captureId: Int, imgPath: String)

    abstract fun onCaptureFailure(captureId: Int, message: String)

    /**
     * Each RESULT_OK stage starts the next one: capture or pick, then crop, then post-processing.
     * Failures report the stored captureId.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.debugLog("CaptureActivity", "$requestCode $resultCode, $data")
        when (requestCode) {
            RC_CAPTURE_IMAGE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val logicalUri = Uri.fromFile(capturedImageFile)
                    startCrop(logicalUri, true)
                }
                else -> onCaptureFailure(captureId, getString(R.string.capture_failure))
            }
            RC_PICK_IMAGE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    startCrop(data!!.data!!)
                }
                else -> onCaptureFailure(captureId, getString(R.string.capture_failure))
            }
            RC_CROP_IMAGE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // This was set by getCropOutputFile when the crop started, or restored from
                    // saved state if the activity was recreated in the meantime.
                    currentImagePath = croppedImageFile!!.absolutePath
                    val croppedBitmap = ImageUtils.decodeBitmap(
                        currentImagePath,
                        1024,
                        768
                    )
                    // If decoding yields null, neither onCaptureSuccess nor onCaptureFailure is
                    // called.
                    croppedBitmap?.let {
                        // A nonzero clockwise rotation, for example 90, produces a rotated copy,
                        // while 0 keeps the decoded bitmap as it is.
                        val imgRotation = ImageUtils.findClockwiseRotation(currentImagePath)
                        val resultBitmap = if (imgRotation != 0) {
                            ImageUtils.rotateBitmapIfNeeded(it, imgRotation)
                        } else {
                            it
                        }
                        // Overwrites the cropped file with the decoded, possibly rotated bitmap,
                        // so the path handed to subclasses already has the right orientation.
                        ImageUtils.storeResizedImage(currentImagePath, resultBitmap)
                        onCaptureSuccess(captureId, currentImagePath)
                    }
                }
                else -> {
                    // A cancelled or failed crop only shows a toast, and no failure callback is
                    // sent.
                    showToastInActivity(R.string.validation_photo_crop_message)
                }
            }
        }
    }

    /**
     * Missing keys give -1 and an empty path. File is Serializable, so the files come back from
     * the bundle as File objects.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Restore data
        captureId = savedInstanceState.getInt(CAPTURE_ID_STATE, -1)
        capturedImageFile =
            savedInstanceState.getSerializable(CAPTURED_FILE_STATE) as? File
        croppedImageFile = savedInstanceState.getSerializable(CROPPED_FILE_STATE) as? File
        currentImagePath = savedInstanceState.getString(CURRENT_IMAGE_PATH_STATE) ?: ""

        if (currentImagePath.isNotEmpty()) {
            previewBitmap = ImageUtils.decodeBitmap(
                currentImagePath,
                1024,
                768
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        //saving data
        outState.putInt(CAPTURE_ID_STATE, captureId)
        outState.putSerializable(CAPTURED_FILE_STATE, capturedImageFile)
        outState.putSerializable(CROPPED_FILE_STATE, croppedImageFile)
        outState.putString(CURRENT_IMAGE_PATH_STATE, currentImagePath)

        super.onSaveInstanceState(outState)
    }

    /**
     * If no app handles ACTION_GET_CONTENT for images, no activity starts and no callback follows,
     * but the id still replaces captureId.
     */
    fun pickImageFromGallery(id: Int) {
        captureId = id
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"

        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, RC_PICK_IMAGE)
        }
    }

}
