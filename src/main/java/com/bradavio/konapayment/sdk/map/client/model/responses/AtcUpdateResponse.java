/*
 * Carries an ATC expiry time as a long in addition to the inherited ApiGateWayResponse fields.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class AtcUpdateResponse extends ApiGateWayResponse {

  /**
   * Primitive field, so it reads 0 when never set and an unset value looks the same as a real 0.
   */
  private long atcExpiryTime;

  public long getAtcExpiryTime() {
    return atcExpiryTime;
  }

  public void setAtcExpiryTime(long atcExpiryTime) {
    this.atcExpiryTime = atcExpiryTime;
  }
}
