package com.bradavio.konapayment.sdk.exceptions;

/**
 * Signifies permission of {@link android.Manifest.permission#READ_PHONE_STATE} is not granted.
 */
public class NoReadPhoneStatePermissionException extends Exception {
}
