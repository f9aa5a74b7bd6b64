/*
 * Carries the result of starting a recharge on top of the gateway response: amount, merchant and
 * customer identifiers, issuer request and transaction markers, and the status.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.MerchantCredential;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InitiateRechargeResponse extends ApiGateWayResponse {
  /**
   * Amount and balance are strings, so they keep the text as received, and callers must parse them
   * before doing arithmetic.
   */
  private String amount;
  /**
   * Holds the nested merchant credential object as one unit rather than flattened fields.
   */
  private MerchantCredential merchantCredential;
  private String referenceNo;
  private String customerMobileNo;
  private String issuerReqDateTime;
  private String issuerReqId;
  private String issuerTxnDateTime;
  private String issuerTxnId;
  private String merchantAggregatorId;
  private String merchantBalance;
  private String merchantId;
  private String merchantMobileNo;
  private String requestDateTime;
  private String status;
  private String statusCode;
  private String rechargeId;
}
