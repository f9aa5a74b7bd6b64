package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

/**
 * Reply of the loyalty point read.
 */
public class ReadLoyaltyPointResponse extends ApiGateWayResponse {
}
