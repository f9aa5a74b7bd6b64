/*
 * Two security actions: device change or setting a PIN.
 */
package com.bradavio.konapay.model2

public enum class SecurityAction {
    DEVICE_CHANGE,
    SET_PIN,
}
