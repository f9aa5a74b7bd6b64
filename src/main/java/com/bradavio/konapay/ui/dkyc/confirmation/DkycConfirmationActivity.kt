/*
 * Shows the last KYC page, filling its layout from the OCR data, basic info, additional data and
 * selfie path already held by the view model's dKycService. Pressing next asks the view model to
 * update the profile. The outcome returns as events on messageBroadcast, which swap the progress
 * indicator with the page number, show a no-internet or error dialog, or open
 * VerificationSuccessActivity. The selfie path is read once in initView, so it must be set before
 * this screen is created; CapturedPhotoViewActivity and UploadSelfieActivity both set it.
 */
package com.bradavio.konapay.ui.dkyc.confirmation

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.bradavio.konapay.binding.ScannedDataBinding4
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.base.KycViewModel
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.success.VerificationSuccessActivity
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R
import com.wang.avi.AVLoadingIndicatorView

class DkycConfirmationActivity : KonaPayAppCompatActivity() {
  lateinit var viewBinding: ScannedDataBinding4
  lateinit var dkycViewModel: KycViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = DataBindingUtil
      .setContentView<ScannedDataBinding4>(this, R.layout.activity_dkyc_confirmation)
    // Each activity gets its own KycViewModel, so the selfie path written by the photo screens
    // reaches this one only through dKycService.
    dkycViewModel = ViewModelProviders.of(this, viewModelFactory).get(KycViewModel::class.java)
    initView()
  }

  private fun initView() {
    enableHomeAsBackAction()
    // Page 6 comes straight after the selfie screens, which both use 5.
    viewBinding.pageIndex = KycViewModel.getFormattedPageIndex(6)
    viewBinding.scannedData = dkycViewModel.dKycService.ocrData
    viewBinding.additionalData = dkycViewModel.dKycService.customerAdditionalData
    viewBinding.basicData = dkycViewModel.dKycService.customerBasicInfo
    observeMessages()
    findViewById<ClickControlButton>(R.id.next_button).setOnClickListener { onNextClick(it) }
    val profileImageView = findViewById<ImageView>(R.id.imageView)
    loadProfileImage(
      profileImageView,
      false,
      dkycViewModel.dKycService.customerDocumentDeviceUriData.selfiePath,
      { onProfileImageLoaded(it) }
    )
    findViewById<ClickControlButton>(R.id.back_button).setOnClickListener { onBackClick(it) }
  }

  private fun onNextClick(view: View) {
    // Nothing is returned here; success or failure comes back through messageBroadcast into
    // handleMessageEvent.
    dkycViewModel.updateProfile()
  }

  private fun onBackClick(view: View) {
    finish()
  }

  private fun observeMessages() {
    dkycViewModel.messageBroadcast.observe(this) {
      handleMessageEvent(it)
    }
  }

  private fun handleMessageEvent(event: MessageEvent) {
    when (event.eventType) {
      UiEvent.SHOW_PROGRESS_VIEW -> {
          // While a request runs, the spinner takes the page number's place, and
          // HIDE_PROGRESS_VIEW reverses both.
          findViewById<TextView>(R.id.page_number_tv).visibility = View.INVISIBLE
          findViewById<AVLoadingIndicatorView>(R.id.registration_progress_view).visibility = View.VISIBLE
      }
      UiEvent.HIDE_PROGRESS_VIEW -> {
          findViewById<AVLoadingIndicatorView>(R.id.registration_progress_view).visibility = View.GONE
          findViewById<TextView>(R.id.page_number_tv).visibility = View.VISIBLE
      }

      UiEvent.NO_INTERNET -> {
          showNoInternetDialog()
      }
      UiEvent.UPDATE_PROFILE_SUCCESS -> {
        navigateToVerificationSuccess()
      }
      UiEvent.UPDATE_PROFILE_FAILURE -> {
          // Failure events must carry a message in arg1; a null one throws NullPointerException
          // here and in the case below.
          showErrorDialog(getString(R.string.activity_title_verifiy_profile), event.arg1!!)
      }
      UiEvent.PROFILE_INFO_UPDATE_FAILURE -> {
          showErrorDialog(getString(R.string.activity_title_verifiy_profile), event.arg1!!)
      }
      else -> {}
    }
  }
  private fun loadProfileImage(
    imageView: ImageView,
    fromCamera: Boolean,
    path: String,
    callback: ImageLoader.BitmapLoadCallback
  ) {
    ImageLoader.loadImageWithImageAware(imageView, if (!fromCamera) "file://$path" else path, R.drawable.img_nid_back, callback)
  }
  private fun onProfileImageLoaded(loadedImage: Bitmap?) {
    // Nothing to do once the selfie is shown.
  }
  private fun navigateToVerificationSuccess() {
    val verifiedIntent = Intent(this, VerificationSuccessActivity::class.java)
    val bundle = Bundle()
    // The success screen receives IS_FROM_MERCHANT_REQUEST as false; this activity is not
    // finished, so it stays on the back stack.
    bundle.putBoolean("IS_FROM_MERCHANT_REQUEST", false)
    verifiedIntent.putExtras(bundle)
    startActivity(verifiedIntent)
  }
}
