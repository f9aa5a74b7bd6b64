/*
 * Declares one callback that delivers a scanned result as a string.
 */
package com.bradavio.konapay.callback

interface ScanListener {
    fun onScan(str : String)
}
