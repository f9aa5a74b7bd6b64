package com.bradavio.konapayment.sdk.map.client.model.requests;

import lombok.Getter;
import lombok.Setter;

/** Model class for Card Block Request. */
@Setter
@Getter
public class CardBlockRequest {
  /**
   * All fields start null; the class declares no constructor, so only setters fill them.
   */
  private String tokenRequestorId;
  private String token;
  private String mobileNo;
  private String fromUserPin;
}
