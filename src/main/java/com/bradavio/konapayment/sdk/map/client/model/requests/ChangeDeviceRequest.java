package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * Body of the first-version device change.
 */
public class ChangeDeviceRequest {
}
