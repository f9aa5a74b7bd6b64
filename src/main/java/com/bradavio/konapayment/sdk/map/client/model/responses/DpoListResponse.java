package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

/**
 * Reply of the DPO list inquiry.
 */
public class DpoListResponse extends ApiGateWayResponse {
}
