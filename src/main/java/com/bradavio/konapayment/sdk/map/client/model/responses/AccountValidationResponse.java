package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

/**
 * Reply of the account validation.
 */
public class AccountValidationResponse extends ApiGateWayResponse {
}
