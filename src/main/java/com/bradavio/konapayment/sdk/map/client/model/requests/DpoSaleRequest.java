/*
 * Lists single serial numbers to assign; there is only the default constructor, so every field is
 * null until its setter runs.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import java.util.List;

public class DpoSaleRequest {
    private String assignTo;
    private String requesterId;
    private List<String> serialNo;

    public String getAssignTo() {
        return this.assignTo;
    }

    public String getRequesterId() {
        return this.requesterId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this request.
     */
    public List<String> getSerialNo() {
        return this.serialNo;
    }

    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public void setRequesterId(String requesterId) {
        this.requesterId = requesterId;
    }

    public void setSerialNo(List<String> serialNo) {
        this.serialNo = serialNo;
    }
}
