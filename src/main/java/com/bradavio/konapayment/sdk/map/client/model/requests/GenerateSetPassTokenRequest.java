package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * Body of the first-version set-pass token request.
 */
public class GenerateSetPassTokenRequest {
}
