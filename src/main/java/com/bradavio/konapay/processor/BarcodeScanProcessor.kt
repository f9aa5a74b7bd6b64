/*
 * Forwards the raw value of each newly tracked barcode to the scan listener; a null barcode or raw
 * value falls through to the base Tracker.onNewItem.
 */
package com.bradavio.konapay.processor

import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode
import com.bradavio.konapay.callback.ScanListener

class BarcodeScanProcessor(private val qrCodeScanListener: ScanListener) : Tracker<Barcode>() {
  override fun onNewItem(id: Int, barcode: Barcode?) {
    barcode?.rawValue?.run { qrCodeScanListener.onScan(this) } ?: super.onNewItem(id, barcode)
  }

}
