/*
 * Carries a KYC status change for one tracking number, together with the requestor id and a
 * comment, all as plain strings.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class KycDataStatusUpdateRequest {
    /**
     * kycStatus is free text; nothing here limits it to known status codes, so a mistyped value is
     * passed on as is.
     */
    private String kycStatus;
    private String kycTrackingNo;
    private String requestorId;
    private String comment;

    public String getComment() {
        return comment;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public String getKycTrackingNo() {
        return kycTrackingNo;
    }

    public String getRequestorId() {
        return requestorId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public void setKycTrackingNo(String kycTrackingNo) {
        this.kycTrackingNo = kycTrackingNo;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }
}
