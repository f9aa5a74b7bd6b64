/*
 * Delivers one long-poll result: a raw JSON push payload and a message string.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.google.gson.JsonObject;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LongPollingResponse extends ApiGateWayResponse {
  /**
   * Kept as an untyped Gson JsonObject, so its layout is read by the caller.
   */
  private JsonObject pushData;
  private String rnsMessage;
}
