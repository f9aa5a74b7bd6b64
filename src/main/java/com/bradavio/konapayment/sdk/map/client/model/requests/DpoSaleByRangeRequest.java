/*
 * Describes a range of serial numbers to assign; the constructor sets the fields and setters can
 * change them later.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class DpoSaleByRangeRequest {
    private String assignTo;
    private String endSerialNo;
    private String requesterId;
    private String startSerialNo;

    /**
     * Nothing is checked: the serial numbers stay Strings, so neither their format nor whether
     * start comes before end is tested here.
     */
    public DpoSaleByRangeRequest(String requesterId, String startSerialNo, String endSerialNo, String assignTo) {
        this.requesterId = requesterId;
        this.startSerialNo = startSerialNo;
        this.endSerialNo = endSerialNo;
        this.assignTo = assignTo;
    }

    public String getAssignTo() {
        return this.assignTo;
    }

    public String getEndSerialNo() {
        return this.endSerialNo;
    }

    public String getRequesterId() {
        return this.requesterId;
    }

    public String getStartSerialNo() {
        return this.startSerialNo;
    }

    /**
     * The setters let any field, including either end of the range, be replaced after
     * construction.
     */
    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public void setEndSerialNo(String endSerialNo) {
        this.endSerialNo = endSerialNo;
    }

    public void setRequesterId(String requesterId) {
        this.requesterId = requesterId;
    }

    public void setStartSerialNo(String startSerialNo) {
        this.startSerialNo = startSerialNo;
    }
}
