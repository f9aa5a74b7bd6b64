/*
 * Turns one raw scanned string into a single MessageEvent for the scanner screen, according to the
 * content type injected at construction. Parsing happens first and records a string resource id if
 * it fails. A second step then emits either a failure event carrying that id or a success event
 * shaped for the type.
 */
package com.bradavio.konapay.ui.barcode

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.bradavio.konapay.model.DfsEmvMerchantQrData
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.ContentType as QrBarcodeContentType
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.MerchantQrParser
import com.bradavio.konapay.util.QrCodeInfoParser
import com.bradavio.mercantile.R
import javax.inject.Inject

class BarcodeScannerViewModel @Inject
constructor(
    application: Application,
    val qrBarcodeContentType: QrBarcodeContentType
) : AndroidViewModel(application) {

  val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()

  fun onScanRawQrCode(qrCode: String) {
    Log.d("QrBarcode", qrCode)
    var qrCodeContent = qrCode
    // Only the merchant and cash-withdrawal parsers replace this empty value.
    var qrCodeInfo = DfsEmvMerchantQrData()
    var errorResId: Int? = null

    when (qrBarcodeContentType) {
      QrBarcodeContentType.MERCHANT_PAYMENT -> {
        try {
          qrCodeInfo = QrCodeInfoParser.getQrCodeInfo(qrCode)
        } catch (e: Exception) {
          errorResId = R.string.scanner_invalid_merchant_qr_code
        }
      }
      QrBarcodeContentType.CASH_WITHDRAWAL -> {
        try {
          qrCodeInfo = MerchantQrParser.parseEncodedDfsEmvMerchantQrData(qrCode)
        } catch (e: Exception) {
          errorResId = R.string.scanner_invalid_branch_qr_code
        }
      }
      QrBarcodeContentType.ACCOUNT_NUMBER -> {
        // Splits on single spaces and trims each piece, keeping empty pieces: "  123 456" gives
        // "", "", "123", "456" before getAccountNumber picks from them.
        val parts = ArrayList<String>()
        for (str in qrCode.split(" ")) {
          parts.add(str.trim())
        }
        qrCodeContent = MerchantQrParser.getAccountNumber(parts)
      }
      else -> {
      }
    }

    when {
      errorResId != null -> {
        messageEventSender.value = MessageEvent(UiEvent.QR_CODE_SCAN_FAILURE, null, null, errorResId)
      }
      else -> {
        when (qrBarcodeContentType) {
          QrBarcodeContentType.MERCHANT_PAYMENT -> {
            messageEventSender.value = MessageEvent(UiEvent.QR_CODE_SCAN_SUCCESS, null, null, null, qrCodeInfo)
          }
          QrBarcodeContentType.CASH_WITHDRAWAL -> {
            // A cash-withdrawal code that parses is still rejected unless its merchant type and
            // purpose of transaction match these values. It then gets the same branch error as a
            // parse failure.
            if (qrCodeInfo.merchantAccountInfo.merchantType == "BR" && qrCodeInfo.additionalDataFieldTemplate.purposeOfTransaction == "01") {
              messageEventSender.value = MessageEvent(UiEvent.QR_CODE_SCAN_SUCCESS, null, null, null, qrCodeInfo)
            } else {
              messageEventSender.value = MessageEvent(UiEvent.QR_CODE_SCAN_FAILURE, null, null, R.string.scanner_invalid_branch_qr_code)
            }
          }
          QrBarcodeContentType.ACCOUNT_NUMBER -> {
            // Account numbers go out as text in arg1, the slot the activity reads for non-merchant
            // types.
            messageEventSender.value = MessageEvent(UiEvent.QR_CODE_SCAN_SUCCESS, qrCodeContent, null, null, null)
          }
          else -> {
            messageEventSender.value = MessageEvent(UiEvent.QR_CODE_SCAN_SUCCESS, qrCodeContent)
          }
        }
      }
    }
  }
}
