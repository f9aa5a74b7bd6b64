/*
 * Carries one card's identifiers (cardId, serviceId, a masked account number and par) together
 * with provisioning and replenishment payloads. The payloads are kept as Gson JSON trees instead
 * of typed objects. Each field has a plain getter and setter with no checks.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class CardServiceData {

    private String cardId;
    private String maskedAccountNumber;
    private String serviceId;
    private String par;

    /**
     * Held as a JsonObject, so callers read its keys at use time. The getter returns this same
     * object, so changes made through it alter this instance.
     */
    private JsonObject cardProvisioningData;
    /**
     * An array, in contrast to the single provisioning object, and likewise returned by reference
     * rather than copied.
     */
    private JsonArray cardReplenishmentData;

    public String getCardId() {
        return cardId;
    }

    public JsonObject getCardProvisioningData() {
        return cardProvisioningData;
    }

    public JsonArray getCardReplenishmentData() {
        return cardReplenishmentData;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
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

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
