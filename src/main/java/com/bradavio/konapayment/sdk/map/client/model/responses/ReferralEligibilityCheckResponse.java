/*
 * Holds a gift amount as text, so callers must parse it before doing any arithmetic.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class ReferralEligibilityCheckResponse {
    private String giftAmount;

    public String getGiftAmount() {
        return giftAmount;
    }

    public void setGiftAmount(String giftAmount) {
        this.giftAmount = giftAmount;
    }
}
