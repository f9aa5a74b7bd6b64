package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * Body of a digital KYC resubmission.
 */
public class DkycResubmissionRequest {
}
