package com.bradavio.konapayment.sdk.map.client.model.requests;

import lombok.Getter;
import lombok.Setter;

/** Model class for the CardSeTokenListRequest call. */
@Getter
@Setter
public class CardSeTokenListRequest {
  /**
   * No constructor is declared, so both identifiers start null until set.
   */
  private String mpaId;
  private String cardId;
}
