/*
 * Holds the text fields of a favorite-payment call as a mutable bean; every field starts null, and
 * each setter stores its argument unchanged, with no validation.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class FavoritePaymentRequest {
    private String requestorId;
    private String mobileNo;
    /**
     * The amount is kept as text, so a value such as "10.50" passes on exactly as given, and
     * nothing here checks that it is numeric.
     */
    private String amount;
    private String referenceNo;

    public String getAmount() {
        return amount;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getRequestorId() {
        return requestorId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }
}
