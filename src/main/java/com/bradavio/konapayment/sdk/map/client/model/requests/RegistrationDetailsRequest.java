/*
 * Holds the filters and paging for the registration details service: a date range, KYC status, a
 * QC flag, a requestor id and page values. Every field, including the dates and paging numbers, is
 * kept as a String, so no parsing, range or format check happens in this class.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * This class represents the parameter for the registration details service.
 */
public class RegistrationDetailsRequest {

    /**
     * endDate and startDate are independent strings; nothing here checks that either is set or
     * that start comes before end.
     */
    private String endDate;
    private String kycStatus;
    /**
     * page and pageSize are text rather than numbers, so values such as "1" and "20" pass through
     * as strings, and an empty or non-numeric value is accepted unchanged.
     */
    private String page;
    private String pageSize;
    /**
     * qcDone is a String rather than a boolean, so it can hold null or any text value.
     */
    private String qcDone;
    private String requestorId;
    private String startDate;

    public RegistrationDetailsRequest() {
    }

    public String getEndDate() {
        return endDate;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getQcDone() {
        return qcDone;
    }

    public String getRequestorId() {
        return requestorId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setQcDone(String qcDone) {
        this.qcDone = qcDone;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
