/*
 * OCR scheme kinds, with VISION as the sole constant.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum OcrSchemeType {
    VISION
}
