/*
 * Pairs the user's own limits with the full limit configuration in one gateway response.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LimitV2Response extends ApiGateWayResponse {

  private LimitV2Info userLimits;

  /**
   * This nested object is itself a gateway response with its own status fields.
   */
  private LimitConfigurationResponse limitConfigurationResponse;
}
