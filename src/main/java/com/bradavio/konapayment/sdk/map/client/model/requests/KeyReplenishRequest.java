/*
 * Extends BaseRequest with a card id, an mpaId and a ReplenishmentRequestData object for a key
 * replenishment call.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.common.BaseRequest;
import com.bradavio.konapayment.sdk.map.client.model.ReplenishmentRequestData;

/**
 * Inherits whatever state BaseRequest defines; this class adds only the three fields below.
 */
public class KeyReplenishRequest extends BaseRequest {
    private String cardId;
    private String mpaId;
    private ReplenishmentRequestData replenishmentRequestData;

    public String generateMacOfReplenishmentRequestData() {
        return "";
    }

    public String getCardId() {
        return cardId;
    }

    public String getMpaId() {
        return mpaId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setReplenishmentRequestData(ReplenishmentRequestData replenishmentRequestData) {
        this.replenishmentRequestData = replenishmentRequestData;
    }
}
