/*
 * onCreate binds the view model, observes its events and loads the user data and the previously
 * saved profile. Tapping the photo opens a chooser whose closure calls back into
 * captureImageByCamera, saveImageAndState or removeProfileImage. Gallery results (request 0) and
 * camera results (REQUEST_CAMERA) are loaded into the image view through callbacks that share
 * bitmapRef. The save button calls updateProfile, and the events it posts enable the button again
 * or close the screen.
 */
package com.bradavio.konapay.ui.profile

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.konapay.binding.ActivityProfileBinding
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.dialog.DialogManager
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicReference

/**
 * Shows the user's name, mobile number and profile photo; the photo comes from the gallery or the
 * camera and is kept in the app-private "profile" directory, whose relative path the view model
 * saves with the name.
 */
class ProfileActivity : KonaPayAppCompatActivity() {

    internal lateinit var mViewModel: ProfileViewModel
    private lateinit var viewBinding: ActivityProfileBinding
    /**
     * Holds the last bitmap delivered by the image loader and is shared with the load callbacks;
     * it is cleared when the photo is removed.
     */
    private val bitmapRef = AtomicReference<Bitmap?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        viewBinding.setViewModel(mViewModel)
        linkAppBar(getString(R.string.profile_title_text))
        enableHomeAsBackAction()

        // Null events are ignored.
        mViewModel.messageEventBroadcaster.observe(this) { event -> event?.let { handleEvent(it) } }
        viewBinding.profileImageView.setOnClickListener { showImageSourceDialog() }
        viewBinding.profileSaveButton.setOnClickListener { mViewModel.updateProfile() }

        mViewModel.getUserData()
        mViewModel.loadOldProfile()
    }

    private fun handleEvent(event: MessageEvent) {
        when (event.eventType) {
            // Shows the stored photo file.
            UiEvent.PARTNER_INFO_UPDATION -> showSavedImage()
            // The button stays disabled until a failure or no-internet event enables it again.
            UiEvent.SHOW_PROGRESS_DIALOG -> viewBinding.profileSaveButton.isEnabled = false
            UiEvent.PROFILE_INFO_UPDATE_SUCCESS -> {
                showToastInActivity(R.string.profile_update_success_text)
                // RESULT_OK tells the caller that the profile changed.
                setResult(Activity.RESULT_OK)
                finish()
            }
            UiEvent.HIDE_IMAGE_LOADING_DIALOG_WITH_FAILURE -> {
                viewBinding.profileSaveButton.isEnabled = true
                showToastInActivity(R.string.common_error_text)
            }
            UiEvent.NO_INTERNET -> {
                viewBinding.profileSaveButton.isEnabled = true
                showNoInternetDialog()
            }
            else -> {
            }
        }
    }

    private fun showImageSourceDialog() {
        val dialogManager = DialogManager(this)
        dialogManager.showBottomSheetImageSourceChooserDialog(
            !mViewModel.relativeImageUrl.isNullOrEmpty(),
            ProfileActivityShowImageSourceDialogClosure(dialogManager, this)
        )
    }

    private fun profileImageFile(): File {
        // getDir creates the private directory if it does not exist.
        val directory = ContextWrapper(applicationContext).getDir(PROFILE_IMAGE_DIR, Context.MODE_PRIVATE)
        return File(directory, PROFILE_IMAGE_FILE)
    }

    private fun showSavedImage() {
        val file = profileImageFile()
        // Needs both a recorded path and an existing file; otherwise the image view is left as it
        // is.
        if (!mViewModel.relativeImageUrl.isNullOrEmpty() && file.exists()) {
            ImageLoader.loadImageWithImageAware(viewBinding.profileImageView, "file://" + file.absolutePath,
                R.drawable.anonymous) { bitmap -> bitmapRef.set(bitmap) }
        }
    }

    fun captureImageByCamera() {
        // The camera writes into cacheDir. Only saveImageAndState writes a photo into the profile
        // directory.
        val output = File(cacheDir, PROFILE_IMAGE_FILE)
        // The authority string must match the app's FileProvider declaration, or getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(this, "com.bradavio.mercantile.images", output)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            // Covers the case where no app handles the capture intent.
            startActivityForResult(intent, REQUEST_CAMERA)
        } catch (e: Exception) {
            showToastInActivity(R.string.common_error_application_not_available)
        }
    }

    fun saveImageAndState(bitmap: Bitmap) {
        // JPEG at quality 90, overwriting any earlier profile photo.
        FileOutputStream(profileImageFile()).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The recorded path is "profile/profile_image.jpg", relative to the app data directory.
        mViewModel.relativeImageUrl = PROFILE_IMAGE_DIR + File.separator + PROFILE_IMAGE_FILE
        // Marks the photo as changed.
        mViewModel.isImageUpdated = true
    }

    fun removeProfileImage() {
        profileImageFile().delete()
        bitmapRef.set(null)
        // An empty path means no photo; both showSavedImage and the chooser check it.
        mViewModel.relativeImageUrl = ""
        mViewModel.isImageUpdated = true
        viewBinding.profileImageView.setImageResource(R.drawable.anonymous)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and captures change nothing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // the gallery pick of the base activity
            0 -> data?.data?.let { uri: Uri ->
                mViewModel.messageEventBroadcaster.value = MessageEvent(UiEvent.SHOW_IMAGE_LOADING_DIALOG)
                // The loading dialog is requested before the load, and ProfileImageLoadCallback
                // receives the shared bitmapRef and this activity.
                ImageLoader.loadImageWithImageAware(viewBinding.profileImageView, uri.toString(),
                    R.drawable.anonymous, ProfileImageLoadCallback(bitmapRef, this))
            }
            // Loads the same cache file the camera wrote to.
            REQUEST_CAMERA -> ImageLoader.loadImageWithImageAware(viewBinding.profileImageView,
                "file://" + File(cacheDir, PROFILE_IMAGE_FILE).absolutePath,
                R.drawable.anonymous, ProfileImageSaveCallback(bitmapRef, this))
        }
    }

    companion object {
        private const val REQUEST_CAMERA = 2
        private const val PROFILE_IMAGE_DIR = "profile"
        private const val PROFILE_IMAGE_FILE = "profile_image.jpg"
    }
}
