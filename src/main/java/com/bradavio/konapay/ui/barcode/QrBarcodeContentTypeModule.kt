/*
 * Gives the scanner's view model its content type, read from the launching intent; that intent
 * must carry BARCODE_SCAN_CONTENT_TYPE or the cast fails.
 */
package com.bradavio.konapay.ui.barcode

import com.bradavio.konapay.ui.event.ContentType as QrBarcodeContentType
import dagger.Module
import dagger.Provides

@Module
abstract class QrBarcodeContentTypeModule {

  @Module
  companion object {
    @Provides
    @JvmStatic
    fun bindQrBarcodeContentType(activity: BarcodeScannerActivity): QrBarcodeContentType =
      activity.intent.getSerializableExtra("BARCODE_SCAN_CONTENT_TYPE") as QrBarcodeContentType
  }
}
