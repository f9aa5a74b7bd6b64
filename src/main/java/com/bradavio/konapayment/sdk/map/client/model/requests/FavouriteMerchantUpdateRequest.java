/*
 * Holds a requestor id and a mobile number for a favourite-merchant update; the constructor fills
 * both, and setters can change them later.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class FavouriteMerchantUpdateRequest {
    private String requestorId;
    private String mobileNo;

    public FavouriteMerchantUpdateRequest(String requestorId, String mobileNo) {
        this.requestorId = requestorId;
        this.mobileNo = mobileNo;
    }

    /**
     * This getter and setAgentAccNo both read and write the mobileNo field, so this returns
     * whatever was passed to the constructor as mobileNo.
     */
    public String getAgentAccNo() {
        return mobileNo;
    }

    public String getRequestorId() {
        return requestorId;
    }

    public void setAgentAccNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }
}
