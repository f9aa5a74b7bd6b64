package com.bradavio.konapay.util

import android.text.TextUtils

/**
 * made for safe conversion from String to primitive data.
 */
fun String?.toSmartFloat(): Float {
    var value = 0.0f
    // Null or empty input gives 0.0 without trying to parse.
    if (TextUtils.isEmpty(this) || this == null) {
        return value
    }
    // Any parse failure also gives 0.0, so a real zero and bad input look the same.
    return try {
        value = this.toFloat()
        value
    } catch (e: Exception) {
        value
    }
}
