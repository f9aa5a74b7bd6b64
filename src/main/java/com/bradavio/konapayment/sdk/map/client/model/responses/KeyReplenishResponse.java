/*
 * Returns key replenishment data to the caller as a gateway response.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.google.gson.JsonArray;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KeyReplenishResponse extends ApiGateWayResponse{
  /**
   * Kept as a raw Gson JsonArray, so callers read each element themselves.
   */
  JsonArray cardReplenishmentData;
}
