/*
 * Shows the merchant's QR code and lets the user save and open a PDF that goes with it. On
 * creation it draws qrData already held by BecomeMerchantViewModel2 and enables download, or asks
 * the view model to generate the code. In that case the response arrives through qrData for
 * drawing, and a success event enables the button. Download takes Base64 PDF content, checks the
 * write-storage permission, writes the decoded bytes to a timestamped file in a bPay folder on
 * external storage, and opens it in a PDF viewer.
 */
package com.bradavio.konapay.ui.becomemerchant

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.bradavio.konapay.permission.PermissionGrantedListener
import com.bradavio.konapay.permission.PermissionHelper
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.QRGenerateResponse
import com.bradavio.mercantile.R
import kotlinx.android.synthetic.main.activity_qr_generate.*
import java.io.File
import java.io.FileOutputStream

class QRGenerateActivity : KonaPayAppCompatActivity(), View.OnClickListener {

  private lateinit var mViewModel: BecomeMerchantViewModel2

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_qr_generate)

    linkAppBar(getString(R.string.text_qr_code))
    enableHomeAsBackAction()

    mViewModel = ViewModelProviders.of(this, viewModelFactory)[BecomeMerchantViewModel2::class.java]

    val responseData = mViewModel.getMerchantData()
    btn_download_qr.setOnClickListener(this)
    // Stays disabled until a QR code exists, either already cached or reported by
    // GENERATE_QR_SUCCESS.
    btn_download_qr.isEnabled = false
    loadQrCode()

    observeViewModel()
  }

  private fun loadQrCode() {
    val qrCode = mViewModel.merchantInfoData.qrData
    // A cached code is drawn at once and no request is made; otherwise the screen waits for the
    // generation events.
    if (qrCode != null) {
      btn_download_qr.isEnabled = true
      renderQrCode(qrCode)
    } else {
      mViewModel.generateQRForMerchant()
    }
  }

  private fun observeViewModel() {
    mViewModel.messageEventSender.observe(this, Observer { event -> handleQrEvent(event) })
    // Drawing and enabling are handled by two streams: qrData draws the image, and the message
    // event enables the button.
    mViewModel.qrData.observe(this, Observer { response -> handleQrResponse(response) })
  }

  private fun handleQrEvent(event: MessageEvent) {
    when (event.eventType) {
      UiEvent.GENERATE_QR_FAILURE -> {
        showErrorDialog(getString(R.string.text_become_a_merchant), event.arg1!!)
      }
      UiEvent.GENERATE_QR_SUCCESS -> {
        btn_download_qr.isEnabled = true
      }
      else -> {
      }
    }
  }

  private fun handleQrResponse(data: QRGenerateResponse) {
    val qrCode = data.getQrData()
    renderQrCode(qrCode)
  }

  private fun renderQrCode(data: String) {
    val multiFormatWriter = MultiFormatWriter()
    try {
      // The bitmap below is sized from the matrix's own width and height rather than from the
      // requested 512.
      val bitMatrix = multiFormatWriter.encode(data, BarcodeFormat.QR_CODE, 512, 512)
      val width = bitMatrix.width
      val height = bitMatrix.height
      val bmp =
        Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
              for (x in 0 until width) {
        for (y in 0 until height) {
          // Set modules become black and all other pixels white.
          bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
      }
      iv_qr_code.setImageBitmap(bmp)
    } catch (e: Exception) {
          }
  }


  fun storeToPdfandOpen(reportContent: String?) {
    val root = Environment.getExternalStorageDirectory().toString()
    Log.d("ResponseEnv", root)
    val myDir = File("$root/bPay")
    if (!myDir.exists()) {
      myDir.mkdirs()
    }
    // The millisecond timestamp gives each download its own name, such as
    // Attachments-<millis>.pdf, so earlier files are kept.
    val pattern = "Attachments" + "-" + System.currentTimeMillis() + ".pdf"
    val file = File(myDir, pattern)
    if (file.exists()) file.delete()
    try {
      val out = FileOutputStream(file)
      // Flag 0 is Base64.DEFAULT. Any decode or write exception is printed, and execution goes on
      // to launch the viewer.
      val pdfAsBytes: ByteArray = Base64.decode(reportContent, 0)
      out.write(pdfAsBytes)
      out.flush()
      out.close()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    val dirPath = File(Environment.getExternalStorageDirectory(), "bPay")
    val files = File(dirPath, pattern)

    val intent = Intent(Intent.ACTION_VIEW)
    var uri: Uri
    // Before Android N a file Uri can be handed to another app. From N on, exposing one throws, so
    // a FileProvider content Uri under the packageName.provider authority is used instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      uri = Uri.fromFile(file)
    } else {
      uri = FileProvider.getUriForFile(
        this,
        this.packageName + ".provider", files
      )
    }
    intent.setDataAndType(
      uri,
      "application/pdf"
    )
    // NEW_TASK and the read grant let the external viewer open the content Uri.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    startActivity(intent);
  }

  private fun checkPermissionAndStore(reportContent: String?) {
    // The file is written and opened only from onGranted.
    PermissionHelper.check(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
      null, object : PermissionGrantedListener {
        override fun onGranted() {

          storeToPdfandOpen(reportContent)
        }
      })
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.btn_download_qr -> {
        val pdfData = mViewModel.merchantInfoData.pdfData
        // PDF content already held in merchantInfoData is used first; otherwise reportContent from
        // the last generation response is used, and it stays null if no response has arrived.
        if (pdfData != null) {
          checkPermissionAndStore(mViewModel.merchantInfoData.pdfData)

        } else {
          val reportContent = mViewModel.mQRData?.value?.reportContent
          checkPermissionAndStore(reportContent)
        }
      }
    }
  }
}
