/*
 * Owns the camera scanner view for subclasses: initView builds it with the formats requested in
 * the intent, onResume starts the camera and onPause stops it. Leaving by back or the home arrow
 * reports a cancelled result, and a denied camera request ends the screen. Subclasses must set the
 * content view before calling initView, since it attaches the scanner to an existing holder view.
 */
package com.bradavio.konapay.ui.barcode

import android.app.Activity
import android.content.pm.PackageManager
import android.view.MenuItem
import android.view.ViewGroup
import com.bradavio.konapay.callback.AccessListener
import com.bradavio.konapay.callback.ScanListener
import com.bradavio.konapay.model2.BarcodeFormat
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.view.BarcodeScannerWrapper
import com.bradavio.mercantile.R

abstract class BaseBarcodeScannerActivity : KonaPayAppCompatActivity(), ScanListener {

  lateinit var barcodeViewWrapper: BarcodeScannerWrapper

  /**
   * BARCODE_FORMAT is a bit set of requested formats. Each entry of FORMAT_lIST whose masked value
   * equals one of the four listed formats adds that format's scanner flag; 0 or no match yields 0.
   */
  private fun getBarcodeFormats(): Int {
    val formatOrdinals = intent.getIntExtra("BARCODE_FORMAT", 0)
    if (formatOrdinals == 0)
      return 0

    var formats = 0
    for (barcodeFormat in BarcodeFormat.FORMAT_lIST) {
      // translate the requested formats into the scanner view's format flags
      when {
        formatOrdinals and barcodeFormat == BarcodeFormat.QR_CODE -> formats = formats or 0x100
        formatOrdinals and barcodeFormat == BarcodeFormat.CODE_128 -> formats = formats or 1
        formatOrdinals and barcodeFormat == BarcodeFormat.UPC_A -> formats = formats or 0x200
        formatOrdinals and barcodeFormat == BarcodeFormat.UPC_E -> formats = formats or 0x400
        else -> { }
      }
    }

    return formats
  }

  private fun startScanning() {
    // When access is not yet granted, the camera stays off here; a refusal reported to the
    // listener finishes the screen.
    val scannerPermissionGranted = requestCameraPermission(R.string.camera_permission_rationale_barcode_scan, object : AccessListener {
      override fun onAccess() {
      }

      override fun onNoAccess() {
        finish()
      }
    })

    // start the camera only when the permission is already granted
    if (scannerPermissionGranted) {
      barcodeViewWrapper.startCamera()
    }
  }


  private fun stopScanning() {
    barcodeViewWrapper.stopCamera()
  }

  open fun initView() {
    val rootView = findViewById<ViewGroup>(R.id.scanner_holder_view)
    barcodeViewWrapper = BarcodeScannerWrapper(this, this.getBarcodeFormats(), this)
    rootView.addView(barcodeViewWrapper.scannerView)
  }

  override fun onBackPressed() {
    this.setResult(Activity.RESULT_CANCELED, null)
    super.onBackPressed()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val itemId = item.itemId
    if (itemId == android.R.id.home) {
      this.setResult(Activity.RESULT_CANCELED, null)
      finish()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onPause() {
    stopScanning()
    super.onPause()
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    // Only a denial for this request code is recorded and closes the screen; super is still called
    // in every case.
    if (requestCode == 102 && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
      preferenceRepository.markDeniedCameraPermission()
      finish()
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onResume() {
    super.onResume()
    startScanning()
  }
}
