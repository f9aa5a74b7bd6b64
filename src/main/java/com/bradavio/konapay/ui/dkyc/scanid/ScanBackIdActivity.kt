/*
 * Drives the step where the user photographs the back of an ID card and then asks for it to be
 * scanned. onCreate inflates the layout and gets a KycViewModel, then initView wires the buttons
 * and subscribes to the model's message stream. A successful capture shows the image, enables Next
 * and saves the photo path on the model's service data. Pressing Next calls scanNID. After that
 * the screen acts only on the messages that arrive: it toggles a processing overlay, shows
 * dialogs, or opens ScannedDataNIDActivity when OCR succeeds.
 */
package com.bradavio.konapay.ui.dkyc.scanid

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.konapay.binding.PageIndicatorBinding
import com.bradavio.konapay.ui.base.ImageCaptureActivity
import com.bradavio.konapay.ui.base.KycViewModel
import com.bradavio.konapay.ui.dkyc.scannedData.ScannedDataNIDActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R

class ScanBackIdActivity : ImageCaptureActivity() {
    /**
     * Assigned in onCreate before initView runs; reading it earlier throws, because it is
     * lateinit.
     */
    lateinit var viewBinding : PageIndicatorBinding
    lateinit var dkycViewModel : KycViewModel



    private fun initView() {

        linkAppBar(getString(R.string.activity_title_scan_id_back))
        enableHomeAsBackAction()

        // This must run after dkycViewModel is set in onCreate, because the subscription reads it.
        observeMessages()
        viewBinding.pageIndex = KycViewModel.getFormattedPageIndex(2)

        // Next stays disabled until a captured image has loaded, so scanNID cannot be requested
        // before a back photo path has been saved.
        findViewById<ClickControlButton>(R.id.next_button).isEnabled = false
        findViewById<ClickControlButton>(R.id.next_button).setOnClickListener {
            this.onNextClicked(it)
        }

        findViewById<ClickControlButton>(R.id.back_button).setOnClickListener {
            this.onBackClicked(it)
        }

        findViewById<ImageView>(R.id.select_photo_view).setOnClickListener {
            this.onSelectPhotoClicked(it)
        }
    }


    private fun openScannedDataScreen() {
        val intent = Intent(this, ScannedDataNIDActivity::class.java)
        startActivity(intent)
    }

    private fun onNextClicked(view : View) {
        // No navigation follows this call directly; the next screen opens only when handleMessage
        // receives OCR_SCAN_SUCCESS.
        dkycViewModel.scanNID()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSelectPhotoClicked(view: View) {
        // 2 identifies the back side capture
        capturePhoto(2)
    }

    private fun observeMessages() {
        // Passing the activity as owner ties the subscription to its lifecycle, so it does not
        // outlive the screen.
        dkycViewModel.messageBroadcast.observe(this, Observer {
            handleMessage(it)
        })
    }

    private fun handleMessage(it: MessageEvent) {
        when (it.eventType) {
            UiEvent.SHOW_PROGRESS_VIEW -> findViewById<FrameLayout>(R.id.id_card_processing_view).visibility = View.VISIBLE
            // INVISIBLE hides the overlay but, unlike GONE, keeps its layout space.
            UiEvent.HIDE_PROGRESS_VIEW -> findViewById<FrameLayout>(R.id.id_card_processing_view).visibility = View.INVISIBLE
            UiEvent.NO_INTERNET -> showNoInternetDialog()
            // arg1 becomes the dialog text and must be non-null for this event, or the !! throws.
            UiEvent.OCR_SCAN_FAILURE -> showErrorDialog(getString(R.string.activity_title_scan_id_back), it.arg1!!)
            UiEvent.OCR_SCAN_SUCCESS -> {
                openScannedDataScreen()
            }
            else -> {
            }
        }
    }

    override fun onCaptureFailure(captureId: Int, message: String) {
        showErrorDialog(getString(R.string.activity_title_scan_id_back), message)
    }

    override fun onCaptureSuccess(captureId: Int, currentPhotoPath: String) {
        loadProfileImage(findViewById<ImageView>(R.id.scan_image), false, currentPhotoPath, object : ImageLoader.BitmapLoadCallback {
            override fun onBitmapLoaded(bitmap: Bitmap?) {
                // This runs even when the loaded bitmap is null, so Next is enabled as soon as the
                // callback fires.
                findViewById<ClickControlButton>(R.id.next_button).isEnabled = true
                dkycViewModel.dKycService.customerDocumentDeviceUriData.photoIDBackPath = currentPhotoPath
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_id_back)
        // Scoping the provider to this activity gives it its own KycViewModel instance, which
        // survives configuration changes.
        dkycViewModel = ViewModelProviders.of(this, viewModelFactory).get(KycViewModel::class.java)
        initView()
    }
}
