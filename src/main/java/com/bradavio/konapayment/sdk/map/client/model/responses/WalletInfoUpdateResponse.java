/*
 * Declares no members of its own, so it carries only what ApiGateWayResponse defines.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class WalletInfoUpdateResponse extends ApiGateWayResponse {}
