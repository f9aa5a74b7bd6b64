/*
 * Lets the user capture a selfie through ImageCaptureActivity and go on to
 * DkycConfirmationActivity once it is shown. Tapping the photo view calls capturePhoto(3), and the
 * base class answers with onCaptureSuccess or onCaptureFailure. On success the image is loaded,
 * and the loader callback enables next and saves the path to dKycService's selfiePath, which the
 * confirmation screen reads.
 */
package com.bradavio.konapay.ui.dkyc.photo

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.bradavio.konapay.binding.PageIndexBinding
import com.bradavio.konapay.ui.base.ImageCaptureActivity
import com.bradavio.konapay.ui.base.KycViewModel
import com.bradavio.konapay.ui.dkyc.confirmation.DkycConfirmationActivity
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.mercantile.R

class UploadSelfieActivity : ImageCaptureActivity() {
  lateinit var viewBinding: PageIndexBinding
  lateinit var dkycViewModel: KycViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_take_selfie)
    dkycViewModel = ViewModelProviders.of(this, viewModelFactory).get(KycViewModel::class.java)
    initView()
  }

  private fun initView() {
    linkAppBar(getString(R.string.activity_title_upload_selfie))
    enableHomeAsBackAction()
    viewBinding.pageIndex = KycViewModel.getFormattedPageIndex(5)
    // Next stays disabled until the load callback for a captured image has run.
    findViewById<ClickControlButton>(R.id.next_button).isEnabled = false
    findViewById<ClickControlButton>(R.id.next_button).setOnClickListener { onNextClick(it) }
    findViewById<ClickControlButton>(R.id.back_button).setOnClickListener { onBackClick(it) }
    findViewById<ImageView>(R.id.select_photo_view).setOnClickListener { onSelectPhotoClick(it) }
  }

  override fun onCaptureSuccess(captureId: Int, capturedPhotoPath: String) {
    val profileImageView = findViewById<ImageView>(R.id.scan_image)
    loadProfileImage(
      profileImageView,
      false,
      capturedPhotoPath,
      { onSelfieLoaded(capturedPhotoPath, it) }
    )
  }

  override fun onCaptureFailure(captureId: Int, message: String) {
    // The capture message appears under the upload-selfie title, and next keeps its current state.
    showErrorDialog(getString(R.string.activity_title_upload_selfie), message)
  }

  private fun onNextClick(view: View) {
    navigateToConfirmation()
  }

  private fun onBackClick(view: View) {
    finish()
  }

  private fun onSelectPhotoClick(view: View) {
    capturePhoto(3)
  }

  /**
   * This runs the same whether or not loadedImage is null, so next is enabled and the path saved
   * even when no bitmap came back.
   */
  private fun onSelfieLoaded(capturedPhotoPath:String, loadedImage: Bitmap?) {
    findViewById<ClickControlButton>(R.id.next_button).isEnabled = true
    dkycViewModel.dKycService.customerDocumentDeviceUriData
        .selfiePath = capturedPhotoPath;
  }


  private fun navigateToConfirmation() {
    val selfieConfirmationIntent =
        Intent(this@UploadSelfieActivity, DkycConfirmationActivity::class.java)
    // There is no connectivity or photo-flag check here; the button's enabled state is the only
    // gate.
    startActivity(selfieConfirmationIntent)
  }
}
