package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

/**
 * Reply of a non-payment service activation.
 */
public class ActivateNonPaymentServiceResponse extends ApiGateWayResponse {
}
