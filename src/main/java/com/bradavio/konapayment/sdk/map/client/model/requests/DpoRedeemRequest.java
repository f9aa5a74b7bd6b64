/*
 * Holds a redeem request built around a secret value, set only by the constructors and read back
 * through getters.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class DpoRedeemRequest {
    private String otp;
    private String redeemerMobileNo;
    private String secret;
    private String toAccountType;
    private String toMobileNo;
    /**
     * Stored as a Gson JsonElement, so its content is not tied to a fixed class.
     */
    private JsonElement txData;
    /**
     * Leaves otp null; the second constructor adds it.
     */
    public DpoRedeemRequest(JsonElement txData, String secret, String toMobileNo, String toAccountType, String redeemerMobileNo) {
        this.txData = txData;
        this.secret = secret;
        this.toMobileNo = toMobileNo;
        this.toAccountType = toAccountType;
        this.redeemerMobileNo = redeemerMobileNo;
    }

    /**
     * Here redeemerMobileNo is the last argument, after toMobileNo and toAccountType, so callers
     * must pass the Strings in that order; the compiler cannot catch a swap.
     */
    public DpoRedeemRequest(JsonElement txData, String secret, String otp, String toMobileNo, String toAccountType, String redeemerMobileNo) {
        this.txData = txData;
        this.secret = secret;
        this.otp = otp;
        this.toMobileNo = toMobileNo;
        this.toAccountType = toAccountType;
        this.redeemerMobileNo = redeemerMobileNo;
    }

    public String getOtp() {
        return otp;
    }

    public String getRedeemerMobileNo() {
        return redeemerMobileNo;
    }

    public String getSecret() {
        return secret;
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
