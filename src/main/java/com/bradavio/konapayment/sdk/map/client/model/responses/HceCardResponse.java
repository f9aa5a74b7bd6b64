package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

/**
 * Reply of the HCE card inquiry.
 */
public class HceCardResponse extends ApiGateWayResponse {
}
