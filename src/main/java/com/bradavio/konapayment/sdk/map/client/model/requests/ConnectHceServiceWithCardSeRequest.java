/*
 * Adds five String fields to BaseRequest, so one object can be used wherever a BaseRequest is
 * accepted while also carrying an amount, an hceCardId, an mpaId and two separate pieces of
 * verification data. Each field has a plain getter and setter and starts as null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.common.BaseRequest;

public class ConnectHceServiceWithCardSeRequest extends BaseRequest {
    /**
     * amount is a String, not a number, so this class neither parses it nor rejects malformed
     * values, and any formatting is left to whoever sets it.
     */
    private String amount;
    /**
     * The two verification fields are kept apart, one for the card SE side and one for the HCE
     * card, and neither is derived from the other.
     */
    private String cardSeVerificationData;
    private String hceCardId;
    private String hceCardVerificationData;
    private String mpaId;

    public String getAmount() {
        return amount;
    }

    public String getCardSeVerificationData() {
        return cardSeVerificationData;
    }

    public String getHceCardId() {
        return hceCardId;
    }

    public String getHceCardVerificationData() {
        return hceCardVerificationData;
    }

    public String getMpaId() {
        return mpaId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardSeVerificationData(String cardSeVerificationData) {
        this.cardSeVerificationData = cardSeVerificationData;
    }

    public void setHceCardId(String hceCardId) {
        this.hceCardId = hceCardId;
    }

    public void setHceCardVerificationData(String hceCardVerificationData) {
        this.hceCardVerificationData = hceCardVerificationData;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }
}
