/*
 * Holds the values of a redeem request as a fixed set of fields: a constructor fills them and the
 * getters only read them back, since there are no setters.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class DmoRedeemRequest {
    private String otp;
    private String redeemerMobileNo;
    private String refCode;
    private String toAccountType;
    private String toMobileNo;
    private JsonElement txData;
    /**
     * Leaves otp null; use the other constructor when an otp is to be sent.
     */
    public DmoRedeemRequest(JsonElement txData, String refCode, String redeemerMobileNo, String toMobileNo, String toAccountType) {
        this.txData = txData;
        this.refCode = refCode;
        this.redeemerMobileNo = redeemerMobileNo;
        this.toMobileNo = toMobileNo;
        this.toAccountType = toAccountType;
    }

    /**
     * Every parameter after txData is a String, so swapping two of them still compiles; the order
     * here is otp, refCode, redeemerMobileNo, toMobileNo, toAccountType.
     */
    public DmoRedeemRequest(JsonElement txData, String otp, String refCode, String redeemerMobileNo, String toMobileNo, String toAccountType) {
        this.txData = txData;
        this.otp = otp;
        this.refCode = refCode;
        this.redeemerMobileNo = redeemerMobileNo;
        this.toMobileNo = toMobileNo;
        this.toAccountType = toAccountType;
    }

    public String getOtp() {
        return otp;
    }

    public String getRedeemerMobileNo() {
        return redeemerMobileNo;
    }

    public String getRefCode() {
        return refCode;
    }

    public String getToAccountType() {
        return toAccountType;
    }

    public String getToMobileNo() {
        return toMobileNo;
    }

    public JsonElement getTxData() {
        return txData;
    }
}
