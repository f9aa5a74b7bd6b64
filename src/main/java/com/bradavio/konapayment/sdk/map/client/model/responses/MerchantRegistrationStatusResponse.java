/*
 * Plain holder pairing an approval status string with a merchant identifier string, each read and
 * replaced through its own getter and setter with no checks.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class MerchantRegistrationStatusResponse {
    private String approvalStatus;
    private String merchantId;

    public String getApprovalStatus() {
        return approvalStatus;
    }
    public String getMerchantId() {
        return merchantId;
    }
    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
