/*
 * Runs the scanner screen: frames from the base class arrive in onScan and go to
 * BarcodeScannerViewModel for parsing. They come back as a MessageEvent that either ends the
 * screen with a result or shows an error and resumes the preview. The content type the view model
 * was built with decides which result extra is returned and which parts of the layout are shown.
 * onCreate must set the layout and obtain the view model before initView runs, since initView
 * looks up views and reads that type.
 */
package com.bradavio.konapay.ui.barcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.konapay.model.DfsEmvMerchantQrData
import com.bradavio.konapay.model2.ActionType as RecipientPickerType
import com.bradavio.konapay.ui.dialog.DialogManager
import com.bradavio.konapay.ui.event.ContentType as QrBarcodeContentType
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.recipient.RecipientPickerActivity
import com.bradavio.konapay.util.toast
import com.bradavio.mercantile.R
import javax.inject.Inject

class BarcodeScannerActivity : BaseBarcodeScannerActivity() {

  @Inject
  lateinit var dialogManager: DialogManager<BarcodeScannerActivity>
  private lateinit var barcodeScannerViewModel: BarcodeScannerViewModel

  /**
   * Leaves scanning for the payment recipient picker; this screen finishes without setting a
   * result of its own.
   */
  private fun openRecipientPicker(view: View) {
    findViewById<TextView>(R.id.search_merchant_tv).setTextColor(ContextCompat.getColor(this, R.color.kona_white))
    val intent = Intent(this, RecipientPickerActivity::class.java).putExtra("RECIPIENT_TYPE", RecipientPickerType.PAYMENT.name)
    startActivity(intent)
    finish()
  }

  private fun subscribeEvent() {
    barcodeScannerViewModel.messageEventSender.observe(this, Observer { handleScanEvent(it) })
  }

  /**
   * Scanner callbacks are moved onto the main thread, so the view model posts its event and the
   * observer reacts there.
   */
  override fun onScan(qrCode: String) {
    runOnUiThread { scanRawQrCode(qrCode) }
  }

  private fun scanRawQrCode(qrCode: String) {
    barcodeScannerViewModel.onScanRawQrCode(qrCode)
  }

  /**
   * On success, merchant payment and cash withdrawal return the parsed merchant data from arg4,
   * and every other type returns the plain text in arg1. On failure, the string resource in arg3,
   * if any, is toasted and the screen stays open.
   */
  private fun handleScanEvent(event: MessageEvent?) {
    when (event?.eventType) {
      UiEvent.QR_CODE_SCAN_SUCCESS -> {
        val intent = Intent()
        when (barcodeScannerViewModel.qrBarcodeContentType) {
          QrBarcodeContentType.MERCHANT_PAYMENT, QrBarcodeContentType.CASH_WITHDRAWAL -> {
            intent.putExtra("BARCODE_SCAN_RESULT", event!!.arg4 as DfsEmvMerchantQrData)
          }
          else -> {
            intent.putExtra("BARCODE_SCAN_RESULT", event!!.arg1)
          }
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
      }
      UiEvent.QR_CODE_SCAN_FAILURE -> {
        event!!.arg3?.let { toast(getString(it)) }
        barcodeViewWrapper.resumePreviewing()
      }
      else -> { /*nothing to do here*/
      }
    }
  }

  override fun initView() {
    super.initView()
    val title = intent.getStringExtra("BARCODE_SCAN_TITLE")
    val subTitle = intent.getStringExtra("BARCODE_SCAN_MESSAGE")

    // The bottom options are hidden when the subtitle equals the scan title text; cash withdrawal
    // also hides them below.
    if (subTitle == getString(R.string.text_scan_qr_code_title)) {
      findViewById<FrameLayout>(R.id.bottom_option_view).visibility = View.INVISIBLE
    }

    linkAppBar(title)
    enableHomeAsBackAction()

    if (subTitle != null) {
      findViewById<TextView>(R.id.qr_barcode_scan_message_view).text = subTitle
    }

    if (barcodeScannerViewModel.qrBarcodeContentType == QrBarcodeContentType.CASH_WITHDRAWAL) {
      findViewById<FrameLayout>(R.id.bottom_option_view).visibility = View.INVISIBLE
      findViewById<LinearLayout>(R.id.ll_bangla_qr_block).visibility = View.GONE
    } else {
      findViewById<LinearLayout>(R.id.ll_bangla_qr_block).visibility = View.VISIBLE
    }

    findViewById<RelativeLayout>(R.id.search_merchant_action_view).setOnClickListener { openRecipientPicker(it) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_barcode_scanner)
    // This must come before initView, which reads the view model's content type.
    barcodeScannerViewModel = ViewModelProviders.of(this, viewModelFactory).get(BarcodeScannerViewModel::class.java)
    initView()
    subscribeEvent()
  }
}
