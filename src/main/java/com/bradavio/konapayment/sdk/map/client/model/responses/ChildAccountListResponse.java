package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

/**
 * Reply of the child account list inquiry.
 */
public class ChildAccountListResponse extends ApiGateWayResponse {
}
