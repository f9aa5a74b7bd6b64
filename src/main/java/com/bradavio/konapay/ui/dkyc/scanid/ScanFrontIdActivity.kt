/*
 * Drives the first step of ID capture, where the user photographs the front of the card. onCreate
 * inflates the layout and gets a KycViewModel, then initView sets page index 1 and wires the
 * buttons. Choosing a photo first asks for camera permission. After a capture succeeds, the image
 * loads into the preview and onImageLoaded enables Next and stores the path as photoIDFrontPath.
 * Next only opens ScanBackIdActivity; this screen requests no scan.
 */
package com.bradavio.konapay.ui.dkyc.scanid

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.konapay.binding.ScanPhotoBinding
import com.bradavio.konapay.ui.base.ImageCaptureActivity
import com.bradavio.konapay.ui.base.KycViewModel
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.mercantile.R

class ScanFrontIdActivity : ImageCaptureActivity() {


    lateinit var viewBinding : ScanPhotoBinding
    lateinit var dkycViewModel : KycViewModel

    private fun initView() {

        linkAppBar(getString(R.string.activity_title_scan_id_front))
        enableHomeAsBackAction()

        // Page 1 here against page 2 on the back-side screen gives the two capture steps their
        // order in the indicator.
        viewBinding.pageIndex = KycViewModel.getFormattedPageIndex(1)

        // Next stays disabled until onImageLoaded runs, so the flow cannot move on without a front
        // photo.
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

    private fun openBackIdScan() {
        val intent = Intent(this, ScanBackIdActivity::class.java)
        startActivity(intent)
    }

    private fun onNextClicked(view : View) {
        openBackIdScan()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSelectPhotoClicked(view: View) {
        // capturePhoto is reached only when requestCameraPermission returns true; otherwise the
        // tap does nothing more here.
        if (requestCameraPermission(R.string.camera_permission_rationale_barcode_scan, null)) {
            // 1 identifies the front side capture
            capturePhoto(1)
        }
    }

    override fun onCaptureFailure(captureId: Int, message: String) {
        showErrorDialog(getString(R.string.activity_title_scan_id_front), message)
    }

    override fun onCaptureSuccess(captureId: Int, currentPhotoPath: String) {
        // The trailing lambda is the load callback; it forwards the path so the path is saved only
        // after the image has loaded.
        loadProfileImage(findViewById<ImageView>(R.id.scan_image), false, currentPhotoPath) { bitmap -> onImageLoaded(currentPhotoPath, bitmap) }
    }

    private fun onImageLoaded(currentPhotoPath: String, bitmap: Bitmap?) {
        // This is called even when bitmap is null.
        findViewById<ClickControlButton>(R.id.next_button).isEnabled = true
        dkycViewModel.dKycService.customerDocumentDeviceUriData.photoIDFrontPath = currentPhotoPath
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView, which writes pageIndex through it.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_id_front)
        dkycViewModel = ViewModelProviders.of(this, viewModelFactory).get(KycViewModel::class.java)
        initView()
    }
}
