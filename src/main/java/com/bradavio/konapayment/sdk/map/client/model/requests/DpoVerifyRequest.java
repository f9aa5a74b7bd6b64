/*
 * Holds the two mobile numbers of a verify request, set once by the constructor.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class DpoVerifyRequest {
    private String redeemerMobileNo;
    private String toMobileNo;

    /**
     * Takes toMobileNo first, then redeemerMobileNo.
     */
    public DpoVerifyRequest(String toMobileNo, String redeemerMobileNo) {
        this.toMobileNo = toMobileNo;
        this.redeemerMobileNo = redeemerMobileNo;
    }

    public String getRedeemerMobileNo() {
        return redeemerMobileNo;
    }

    public String getToMobileNo() {
        return toMobileNo;
    }
}
