/*
 * Holds the result of a card download call as a mutable bean extending ApiGateWayResponse, with
 * three plain string identifiers and two Gson tree values kept as raw JSON instead of being mapped
 * to model classes. Each setter stores the given reference as is and each getter returns it, so
 * nothing is copied or checked.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class CardDownloadResponse extends ApiGateWayResponse {

    private String cardId;
    /**
     * Kept as a Gson JsonObject, so callers read its members by key themselves.
     */
    private JsonObject cardProvisioningData;
    private JsonArray cardReplenishmentData;
    private String par;
    private String serviceId;

    public String getCardId() {
        return cardId;
    }

    public JsonObject getCardProvisioningData() {
        return cardProvisioningData;
    }

    public JsonArray getCardReplenishmentData() {
        return cardReplenishmentData;
    }

    public String getPar() {
        return par;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardProvisioningData(JsonObject cardProvisioningData) {
        this.cardProvisioningData = cardProvisioningData;
    }

    public void setCardReplenishmentData(JsonArray cardReplenishmentData) {
        this.cardReplenishmentData = cardReplenishmentData;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

}
