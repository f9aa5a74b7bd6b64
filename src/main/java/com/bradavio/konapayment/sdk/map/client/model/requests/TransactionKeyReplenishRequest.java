/*
 * Holds cardId, mpaId and a ReplenishmentRequestData object for a key replenishment request.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.model.ReplenishmentRequestData;

public class TransactionKeyReplenishRequest {

  /**
   * cardId and mpaId are plain Strings that stay null until set and are returned unchanged by
   * their getters.
   */
  private String cardId;
  private String mpaId;
  private ReplenishmentRequestData replenishmentRequestData;

  public String getCardId() {
    return cardId;
  }

  public String getMpaId() {
    return mpaId;
  }

  public void setCardId(String pCardId) {
    this.cardId = pCardId;
  }

  public void setMpaId(String pMpaId) {
    this.mpaId = pMpaId;
  }

  public void setReplenishmentRequestData(
      ReplenishmentRequestData pReplenishmentRequestData) {
    this.replenishmentRequestData = pReplenishmentRequestData;
  }

  public String generateMacOfReplenishmentRequestData() {
    return "";
  }
}
