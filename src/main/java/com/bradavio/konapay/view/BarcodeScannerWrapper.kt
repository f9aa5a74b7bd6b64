/*
 * Builds a camera barcode scanner for a bit mask of formats and passes each decoded value to a
 * ScanListener. The constructor builds a Play Services BarcodeDetector with that mask. If the
 * detector is operational, it uses the package's BarcodeScannerView; otherwise it falls back to
 * ZxingScannerView limited to the same bits. This wrapper is the result handler for both views,
 * and both handlers pass the listener text or an empty string. Callers call startCamera to begin,
 * resumePreviewing after a result to keep scanning, and stopCamera to release the camera.
 */
package com.bradavio.konapay.view

import android.content.Context
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.bradavio.konapay.callback.ScanListener
import com.bradavio.konapay.factory.BarcodeScanProcessorFactory
import me.dm7.barcodescanner.zxing.ZXingScannerView

class BarcodeScannerWrapper(context: Context, private val barcodeFormat: Int, private val scanListener: ScanListener) : BarcodeScannerView.ResultHandler, ZXingScannerView.ResultHandler {

    val scannerView: me.dm7.barcodescanner.core.BarcodeScannerView

    init {
        val barcodeDetector = BarcodeDetector.Builder(context)
                .setBarcodeFormats(barcodeFormat)
                .build()

        val factory = BarcodeScanProcessorFactory(scanListener)
        val processor = MultiProcessor.Builder(factory).build()

        barcodeDetector.setProcessor(processor)

        // isOperational decides which view is built.
        scannerView = if (barcodeDetector.isOperational) {
            BarcodeScannerView(context).apply {
                setResultHandler(this@BarcodeScannerWrapper)
                // Kotlin binds the infix and before !=, so this keeps each format whose id shares
                // at least one bit with the mask.
                setFormats(BarcodeScannerView.BarcodeFormat.ALL_FORMATS.filter { barcodeFormat and it.id != 0 })
            }
        } else {
            ZxingScannerView(context).apply {
                setResultHandler(this@BarcodeScannerWrapper)
                // The detector's format bits, lowest first; none set (0) leaves every format on
                setFormats(listOf(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
                        BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
                        BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
                        BarcodeFormat.AZTEC).filterIndexed { bit, _ -> barcodeFormat and (1 shl bit) != 0 })
            }
        }

    }

    override fun handleResult(rawResult: Result?) {
        // A null result or null text reaches the listener as an empty string, never as null.
        scanListener.onScan(rawResult?.text ?: "")
    }

    override fun handleResult(result: BarcodeScannerView.Result?) {
        scanListener.onScan(result?.barcode?.rawValue ?: "")
    }

    fun resumePreviewing() {
        // The field's declared type lacks this overload, so a type check selects the concrete
        // view's resumeCameraPreview.
        if (scannerView is ZXingScannerView) scannerView.resumeCameraPreview(this@BarcodeScannerWrapper)
        else if (scannerView is BarcodeScannerView) scannerView.resumeCameraPreview(this@BarcodeScannerWrapper)
    }

    fun startCamera() {
        // The handler is set again each time the camera starts.
        if (scannerView is ZXingScannerView) scannerView.setResultHandler(this@BarcodeScannerWrapper)
        else if (scannerView is BarcodeScannerView) scannerView.setResultHandler(this@BarcodeScannerWrapper)

        scannerView.startCamera()
    }

    fun stopCamera() {
        scannerView.stopCamera()
    }

}
