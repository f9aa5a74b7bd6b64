/*
 * Holds the search and paging values for a KYC list query: tracking number, user id, mobile number
 * and status code, plus page and pageSize for the slice and the requestorId of whoever asks. Every
 * field is a string that is null until set.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class KycListInquiryRequest {
    private String kycTrackingNo;
    private String userId;
    private String mobileNo;
    private String statusCode;
    /**
     * page and pageSize are strings, so a value such as "2" or "abc" is stored unparsed. Any
     * numeric check or default happens outside this class, and an unset value stays null.
     */
    private String pageSize;
    private String page;
    private String requestorId;

    public String getKycTrackingNo() {
        return kycTrackingNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getRequestorId() {
        return requestorId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setKycTrackingNo(String kycTrackingNo) {
        this.kycTrackingNo = kycTrackingNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
