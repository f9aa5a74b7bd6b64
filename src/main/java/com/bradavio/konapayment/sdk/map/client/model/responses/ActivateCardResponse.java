/*
 * Holds card provisioning and replenishment data as raw Gson trees and hands them back with their
 * expected JSON shapes. The getters substitute empty JSON values when a field was never set.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class ActivateCardResponse extends ApiGateWayResponse {
    private JsonElement cardProvisioningData;
    private JsonElement cardReplenishmentData;

    /**
     * On null it returns a new empty JsonObject on every call, so changes to that object are not
     * kept. A stored element that is not a JSON object makes getAsJsonObject throw
     * IllegalStateException.
     */
    public JsonObject getCardProvisioningData() {
        return cardProvisioningData != null ? cardProvisioningData.getAsJsonObject() : new JsonObject();
    }

    /**
     * Works like getCardProvisioningData but expects an array, and falls back to a new empty
     * JsonArray when nothing was set.
     */
    public JsonArray getCardReplenishmentData() {
        return cardReplenishmentData != null ? cardReplenishmentData.getAsJsonArray() : new JsonArray();
    }

    public void setCardProvisioningData(JsonElement cardProvisioningData) {
        this.cardProvisioningData = cardProvisioningData;
    }

    public void setCardReplenishmentData(JsonElement cardReplenishmentData) {
        this.cardReplenishmentData = cardReplenishmentData;
    }
}
