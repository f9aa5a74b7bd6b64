/*
 * Lets the user choose a nominee photo from the gallery or the camera, shows it on screen, uploads
 * it, and unlocks the Next step only once the upload succeeds. onCreate reads the shared
 * BankAccountOpeningData from the intent, and initView wires the buttons and subscribes to the
 * view model's message events. A chosen photo comes back through onCaptureSuccess under capture id
 * 3. It is loaded into the image view, and onPhotoLoaded then starts the upload with document code
 * "03". The view model reports progress, success or failure as events, which handleViewEvent turns
 * into status text, the stored file reference and the Next button state. Next forwards the same
 * data object, now updated, to the preview screen.
 */
package com.bradavio.konapay.ui.accountopen

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.konapay.binding.UploadNomineePhotoBinding
import com.bradavio.konapay.callback.AccessListener
import com.bradavio.konapay.model.BankAccountOpeningData
import com.bradavio.konapay.ui.base.ImageCaptureActivity
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.dialog.DialogManager
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.konapayment.sdk.map.client.enums.DocumentType
import com.bradavio.konapayment.sdk.map.client.model.UploadedFileRefData
import com.bradavio.mercantile.R

class UploadNomineePhotoActivity : ImageCaptureActivity() {

    lateinit var viewBinding: UploadNomineePhotoBinding

    lateinit var viewModel: AccountOpenViewModel

    lateinit var accountOpeningData: BankAccountOpeningData

    /**
     * onAccess opens the gallery under the same capture id, so the result still reaches the id 3
     * branch of onCaptureSuccess; onNoAccess does nothing, so the screen stays as it was.
     */
    private class GalleryAccessCallback(private val activity: UploadNomineePhotoActivity, private val captureId: Int): AccessListener {
        override fun onAccess() {
            activity.pickImageFromGallery(captureId)
        }

        override fun onNoAccess() {
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_nominee_profile_photo)
        // The layout must generate UploadNomineePhotoBinding; any other binding class makes this
        // cast throw.
        viewBinding = binding as UploadNomineePhotoBinding

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountOpenViewModel::class.java)

        // The extra must be present: casting a missing (null) extra to this non-null type throws.
        // This one object collects the photo path and the upload reference and is passed on to the
        // preview.
        accountOpeningData = intent.getSerializableExtra("BANK_ACCOUNT_OPENING_DATA") as BankAccountOpeningData
        viewBinding.accountOpeningData = accountOpeningData

        initView()
    }

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_upload_selfie))
        enableHomeAsBackAction()

        viewBinding.pageIndex = AccountOpenViewModel.getFormattedPageIndex(5)

        // Next stays disabled until a FILE_UPLOAD_SUCCESS event for document "03" arrives in
        // handleViewEvent.
        findViewById<ClickControlButton>(R.id.next_button).isEnabled = false
        findViewById<ClickControlButton>(R.id.next_button).setOnClickListener { view -> onNextClicked(view) }
        findViewById<ClickControlButton>(R.id.back_button).setOnClickListener { view -> onBackClicked(view) }
        findViewById<AppCompatImageView>(R.id.select_photo_view).setOnClickListener { view -> onSelectPhotoClicked(view) }
        subscribeEvent()
    }

    private fun openAccountPreview() {
        val intent = Intent(this, AccountOpenPreviewActivity::class.java)
        // Sends the same instance that onPhotoLoaded and handleViewEvent filled in, so the preview
        // sees the uploaded photo.
        intent.putExtra("BANK_ACCOUNT_OPENING_DATA", accountOpeningData)
        startActivity(intent)
    }

    private fun onNextClicked(view: View) {
        openAccountPreview()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun subscribeEvent() {
        viewModel.messageEventSender.observe(this, Observer { handleViewEvent(it) })
    }

    private fun handleViewEvent(messageEvent: MessageEvent?) {
        // A null event or any unlisted type falls through to the empty else branch and is ignored.
        when (messageEvent?.eventType) {
            UiEvent.NO_INTERNET -> showNoInternetDialog()
            UiEvent.FILE_UPLOADING -> {
                findViewById<TextView>(R.id.upload_status_tv).setText(R.string.uploading)
                findViewById<TextView>(R.id.upload_status_tv).visibility = View.VISIBLE
            }
            UiEvent.FILE_UPLOAD_SUCCESS -> {
                // "03" is the nominee profile photo document
                if ("03" == messageEvent?.arg1) {
                    // Stores the upload reference carried in arg4; the cast allows null.
                    accountOpeningData.nomineeProfilePhoto = messageEvent?.arg4 as UploadedFileRefData?
                    findViewById<ClickControlButton>(R.id.next_button).isEnabled = true

                }
                // The status text is hidden on every success, including successes for other
                // document codes.
                findViewById<TextView>(R.id.upload_status_tv).visibility = View.GONE
            }
            UiEvent.FILE_UPLOAD_FAILURE -> {
                findViewById<TextView>(R.id.upload_status_tv).visibility = View.GONE
                // Uses arg2 as the message, or an empty string when it is null.
                showErrorDialog(getString(R.string.activity_title_upload_selfie), messageEvent?.arg2 ?: "")
            }
            else -> {
            }
        }
    }

    private fun onSelectPhotoClicked(view: View) {
        // 3 is the capture id that onCaptureSuccess handles, so the picked photo is routed back to
        // this screen's image view.
        showImageSourceDialog(3)
    }

    /**
     * use this method to choose image between camera or gallery sources, user will be prompted to select a source
     */
    private fun showImageSourceDialog(pickSource: Int) {
        val activity = this
        val dialogManager = DialogManager(this)
        dialogManager.showBottomSheetChooserDialog(object : DfsDialogClickListener() {
            override fun onClick(option: Int) {
                when (option) {
                    // gallery
                    3 -> {
                        dialogManager.hideDialog()
                        // The read-permission check applies only up to Android 9; on newer
                        // versions the gallery opens directly.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !activity.hasReadStoragePermission()) {
                            // Only the permission request happens here; the gallery opens later
                            // from GalleryAccessCallback.onAccess if access is granted.
                            activity.requestMediaStoragePermission(R.string.permission_required_text, GalleryAccessCallback(activity, pickSource))
                        } else activity.pickImageFromGallery(pickSource)
                    }
                    // camera
                    4 -> {
                        dialogManager.hideDialog()
                        // The camera opens only when the call returns true; with a null listener,
                        // nothing follows from this click when it returns false.
                        if (activity.requestCameraPermission(R.string.camera_permission_rationale_barcode_scan, null)) {
                            activity.capturePhoto(pickSource)
                        }
                    }
                }
            }
        })
    }

    override fun onCaptureSuccess(captureId: Int, capturedPhotoPath: String) {
        // Only capture id 3 is handled; results under other ids are dropped.
        when (captureId) {
            3 -> {
                // Shows the photo in scan_image first and then passes the decoded bitmap to
                // onPhotoLoaded.
                loadProfileImage(findViewById<ImageView>(R.id.scan_image), false, capturedPhotoPath) {
                    onPhotoLoaded(capturedPhotoPath, it)
                }
            }
        }
    }

    private fun onPhotoLoaded(capturedPhotoPath: String, bitmap: Bitmap) {
        // The path is saved before the upload starts, so it stays set even if the upload fails;
        // the bitmap is not used.
        accountOpeningData.nomineeProfilePhotoPath = capturedPhotoPath
        viewModel.uploadDocument("03", capturedPhotoPath, DocumentType.PROFILE)
    }

    override fun onCaptureFailure(captureId: Int, message: String) {
        // Only shows the error: the stored photo data and the Next button are left unchanged.
        showErrorDialog(getString(R.string.activity_title_upload_selfie), message)
    }
}
