/*
 * Holds an account number and a requestor id for fetching KYC information; both start null and are
 * set and read through plain accessors with no validation.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * This class represents the object to fetch Kyc information.
 */
public class ReceivedKycRequest {

    private String accountNo;
    private String requestorId;

    public ReceivedKycRequest() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getRequestorId() {
        return requestorId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }
}
