/*
 * Supplies the vision MultiProcessor with one tracker per detected barcode, each a new
 * BarcodeScanProcessor that reports to the single ScanListener given to this factory.
 */
package com.bradavio.konapay.factory

import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode
import com.bradavio.konapay.callback.ScanListener
import com.bradavio.konapay.processor.BarcodeScanProcessor

class BarcodeScanProcessorFactory(private val qrCodeScanListener: ScanListener) : MultiProcessor.Factory<Barcode> {
    override fun create(barcode: Barcode): Tracker<Barcode> {
        return BarcodeScanProcessor(qrCodeScanListener)
    }
}
