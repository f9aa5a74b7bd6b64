package com.bradavio.konapayment.sdk.remote.contract;

/**
 * Marker interface without members.
 */
public interface EmptyServiceMarker {
}
