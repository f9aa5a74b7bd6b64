/*
 * Carries refCode, redeemerMobileNo and toMobileNo, set once by the constructor and only read
 * afterwards.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class DmoVerifyRequest {
    private String refCode;
    private String redeemerMobileNo;
    private String toMobileNo;

    /**
     * All three arguments are Strings, so the compiler cannot catch a mix-up of their order:
     * refCode, then redeemerMobileNo, then toMobileNo.
     */
    public DmoVerifyRequest(String refCode, String redeemerMobileNo, String toMobileNo) {
        this.refCode = refCode;
        this.redeemerMobileNo = redeemerMobileNo;
        this.toMobileNo = toMobileNo;
    }

    public String getRedeemerMobileNo() {
        return redeemerMobileNo;
    }

    public String getRefCode() {
        return refCode;
    }

    public String getToMobileNo() {
        return toMobileNo;
    }
}
