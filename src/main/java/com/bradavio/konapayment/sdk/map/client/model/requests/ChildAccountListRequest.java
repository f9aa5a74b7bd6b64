/*
 * Describes one page of a listing request: who is asking, for which mobile number, and which page
 * of what size.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class ChildAccountListRequest {
    private String mobileNo;
    /**
     * The primitive ints default to 0 when never set, unlike the String fields, which default to
     * null, and zero or negative values are stored without complaint.
     */
    private int page;
    private int pageSize;
    private String requestorId;

    public String getMobileNo() {
        return mobileNo;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRequestorId() {
        return requestorId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }
}
