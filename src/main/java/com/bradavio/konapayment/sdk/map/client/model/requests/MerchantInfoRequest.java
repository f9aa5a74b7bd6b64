/*
 * Mutable request holder carrying a single mobile number, set and read through plain accessors.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class MerchantInfoRequest {

    String mobileNo;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
