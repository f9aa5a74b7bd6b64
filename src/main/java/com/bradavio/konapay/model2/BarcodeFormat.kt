/*
 * Integer ids for four barcode formats, from 1 to 4.
 */
package com.bradavio.konapay.model2

object BarcodeFormat {
  val QR_CODE = 1

  val CODE_128 = 2

  val UPC_A = 3

  val UPC_E = 4

  /**
   * Holds every id in declaration order, giving 1, 2, 3, 4.
   */
  val FORMAT_lIST = arrayOf(QR_CODE, CODE_128, UPC_A, UPC_E)
}
