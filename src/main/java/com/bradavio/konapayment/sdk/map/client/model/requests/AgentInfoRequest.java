/*
 * Holds a single mobile number in a package-private field, with a plain getter and setter.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class AgentInfoRequest {

    String mobileNo;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

}
