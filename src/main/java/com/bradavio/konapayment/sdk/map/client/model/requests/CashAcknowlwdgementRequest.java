package com.bradavio.konapayment.sdk.map.client.model.requests;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** Model class for Cash Acknowledgement call. */
@AllArgsConstructor
@Getter
public class CashAcknowlwdgementRequest {
  /**
   * Immutable after construction: only getters exist, and amount is boxed, so it may be null.
   */
  private String ackBy;
  private String ackTo;
  private Long amount;
}
