package com.bradavio.konapayment.sdk.map.client.model.requests;

import lombok.Getter;
import lombok.Setter;

/** Model class for Card Expire Request. */
@Setter
@Getter
public class CardExpireRequest {
  /**
   * No constructor is declared, so both identifiers start null until set.
   */
  private String mpaId;
  private String cardId;
}
