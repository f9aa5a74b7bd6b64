/*
 * Holds the same four Strings as the balance-inquiry request beside it: date of birth, mobile
 * number, token and token requestor id. Each field has a plain getter and setter with no checks or
 * defaults.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class BankAsiaMiniStatementRequest {
    private String dob;
    private String mobileNo;
    private String token;
    private String tokenRequestorId;

    public String getDob() {
        return dob;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getToken() {
        return token;
    }

    public String getTokenRequestorId() {
        return tokenRequestorId;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenRequestorId(String tokenRequestorId) {
        this.tokenRequestorId = tokenRequestorId;
    }
}
