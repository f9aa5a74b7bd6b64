package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

/**
 * Reply of the merchant account list inquiry.
 */
public class MerchantAccountListResponse extends ApiGateWayResponse {
}
