/*
 * Returns login details, the user segment and type, plus attempt counters, as a gateway response.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LoginBaseResponse extends ApiGateWayResponse {
  private String customerSegment;
  private String userId;
  private String userType;
  /**
   * Starts at -1 and keeps that value unless it is set, so an absent count stays distinct from
   * zero.
   */
  private int loginAttemptLeft = -1; 
  private int loginAttempts = 0;
}
