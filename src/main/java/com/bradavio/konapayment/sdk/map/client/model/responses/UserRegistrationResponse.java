/*
 * A registration result that adds an AuthTokenInfo, an ExecutionStatus and a user id to the fields
 * inherited from ApiGateWayResponse. Each field starts null, and its setter stores the value as
 * given.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.common.ExecutionStatus;
import com.bradavio.konapayment.sdk.map.client.model.AuthTokenInfo;

public class UserRegistrationResponse extends ApiGateWayResponse {

  private AuthTokenInfo authTokenInfo;

  /**
   * The same ExecutionStatus type that ApiCallback.failure fills with a FAILED status and
   * StatusCodeData.
   */
  private ExecutionStatus executionStatus;

  private String userId;

  public AuthTokenInfo getAuthTokenInfo() {
    return authTokenInfo;
  }

  public ExecutionStatus getExecutionStatus() {
    return executionStatus;
  }

  public String getUserId() {
    return userId;
  }

  public void setAuthTokenInfo(AuthTokenInfo authTokenInfo) {
    this.authTokenInfo = authTokenInfo;
  }

  public void setExecutionStatus(ExecutionStatus executionStatus) {
    this.executionStatus = executionStatus;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }
}
