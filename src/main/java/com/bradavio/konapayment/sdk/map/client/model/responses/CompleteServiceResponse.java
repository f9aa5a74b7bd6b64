package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

/**
 * Reply of a service completion.
 */
public class CompleteServiceResponse extends ApiGateWayResponse {
}
