package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * Body of the activation data resend.
 */
public class ResendActivationDataRequest {
}
