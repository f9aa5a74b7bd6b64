/*
 * Shows a selfie whose path arrives in the SELFIE_IMAGE_PATH extra and lets the user go on to
 * DkycConfirmationActivity only once that image has loaded. initView runs on every onResume, so
 * each return to the front disables next again, reloads the image and resets the listeners. When
 * the loader hands back a non-null bitmap, onPhotoLoaded sets photoCaptured, enables next and
 * stores the path in dKycService for the confirmation screen.
 */
package com.bradavio.konapay.ui.dkyc.photo

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.bradavio.konapay.binding.DKycPageBinding
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.base.KycViewModel
import com.bradavio.konapay.ui.dkyc.confirmation.DkycConfirmationActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R

class CapturedPhotoViewActivity : KonaPayAppCompatActivity(), View.OnClickListener {
  lateinit var viewBinding: DKycPageBinding
  lateinit var dKycViewModel: KycViewModel
  /**
   * Only a successful load sets this, and proceedToConfirmation checks it in addition to the
   * button's enabled state.
   */
  var photoCaptured = false
  /**
   * Readable from outside but written only from the intent extra; it stays empty when the extra is
   * absent.
   */
  var capturedPhotoPath = ""
    private set

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = DataBindingUtil
        .setContentView<DKycPageBinding>(this, R.layout.activity_photo_view)
    dKycViewModel = ViewModelProviders.of(this, viewModelFactory).get(KycViewModel::class.java)
    viewBinding.dKycViewModel = dKycViewModel
  }

  override fun onResume() {
    super.onResume()
    initView()
  }

  private fun initView() {
    linkAppBar(getString(R.string.activity_title_upload_selfie))
    viewBinding.pageIndex = KycViewModel.getFormattedPageIndex(5)
    enableHomeAsBackAction()
    // Next stays disabled until onPhotoLoaded gets a bitmap, and without the extra it never
    // becomes enabled.
    findViewById<ClickControlButton>(R.id.next_button).isEnabled = false
    if (intent.hasExtra("SELFIE_IMAGE_PATH")) {
      // getStringExtra returns null for a null or non-String value, and the !! then throws.
      capturedPhotoPath = intent.getStringExtra("SELFIE_IMAGE_PATH")!!
      val profileImageView = findViewById<ImageView>(R.id.scan_image)
      loadProfileImage(
        profileImageView,
        false,
        capturedPhotoPath,
        { onPhotoLoaded(it) }
      )
    }
    findViewById<ClickControlButton>(R.id.next_button).setOnClickListener(this)
    findViewById<ClickControlButton>(R.id.back_button).setOnClickListener(this)
  }

  private fun loadProfileImage(
    imageView: ImageView,
    fromCamera: Boolean,
    path: String,
    callback: ImageLoader.BitmapLoadCallback
  ) {
      ImageLoader.loadImageWithImageAware(imageView, if (!fromCamera) "file://$path" else path, R.drawable.img_selfie, callback)
  }

  private fun onPhotoLoaded(loadedImage: Bitmap?) {
      // A null bitmap leaves next disabled, photoCaptured false and the stored selfie path
      // unchanged.
      if(loadedImage != null) {
        photoCaptured = true
          findViewById<ClickControlButton>(R.id.next_button).isEnabled = true
        dKycViewModel.dKycService.customerDocumentDeviceUriData
            .selfiePath = capturedPhotoPath;

      }
  }

  override fun onClick(view: View?) {
    when (view?.id) {
        // The clicked view's id is matched against the two buttons looked up again; clicks from
        // any other view do nothing.
        findViewById<ClickControlButton>(R.id.next_button).id -> {
          proceedToConfirmation()
      }
        findViewById<ClickControlButton>(R.id.back_button).id -> finish()
    }
  }

  private fun proceedToConfirmation() {
    // Connectivity is checked first, so offline shows the dialog even with a loaded photo, while
    // online without photoCaptured does nothing.
    if (UiHelper.isConnectedToInternet()) {
      if (photoCaptured) {
        val confirmationIntent = Intent(this@CapturedPhotoViewActivity, DkycConfirmationActivity::class.java)
        startActivity(confirmationIntent)
      }
    } else {
      showNoInternetDialog()
    }
  }
}
