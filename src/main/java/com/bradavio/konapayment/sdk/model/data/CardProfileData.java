/*
 * Pairs a Gson JsonObject for provisioning with a Gson JsonArray for replenishment. Both are
 * stored and returned by reference, so callers share the same mutable JSON trees.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class CardProfileData {
  private JsonObject cardProvisioningData;
  /**
   * Unlike the provisioning data, this is an array, so it can hold several entries.
   */
  private JsonArray cardReplenishmentData;

  public JsonObject getCardProvisioningData() {
    return cardProvisioningData;
  }

  public JsonArray getCardReplenishmentData() {
    return cardReplenishmentData;
  }

  public void setCardProvisioningData(JsonObject cardProvisioningData) {
    this.cardProvisioningData = cardProvisioningData;
  }

  public void setCardReplenishmentData(JsonArray cardReplenishmentData) {
    this.cardReplenishmentData = cardReplenishmentData;
  }
}
