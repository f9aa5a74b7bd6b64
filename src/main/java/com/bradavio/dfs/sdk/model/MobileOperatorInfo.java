/*
 * Mutable pair of strings, the mnoType value and a mobile number, stored as given without
 * validation.
 */
package com.bradavio.dfs.sdk.model;

public class MobileOperatorInfo {

    private String mnoType;

    private String mobileNumber;

    public String getMnoType() {
        return mnoType;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMnoType(String mnoType) {
        this.mnoType = mnoType;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
