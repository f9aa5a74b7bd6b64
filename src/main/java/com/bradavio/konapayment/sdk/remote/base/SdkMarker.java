package com.bradavio.konapayment.sdk.remote.base;

/**
 * Marker interface without members.
 */
public interface SdkMarker {
}
