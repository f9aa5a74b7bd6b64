/*
 * Carries a status change for a span of serial ids together with the user id and role code, filled
 * in field by field through setters.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class DpoStatusChangeRequest {
    /**
     * The fields are package-private, so classes in this package can set them without the setters;
     * all of them start out null.
     */
    String roleCode;
    String serialIdEnd;
    String serialIdStart;
    /**
     * Kept as free text; no set of allowed values is enforced here.
     */
    String status;
    String userId;

    public String getRoleCode() {
        return this.roleCode;
    }

    public String getSerialIdEnd() {
        return this.serialIdEnd;
    }

    public String getSerialIdStart() {
        return this.serialIdStart;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setSerialIdEnd(String serialIdEnd) {
        this.serialIdEnd = serialIdEnd;
    }

    public void setSerialIdStart(String serialIdStart) {
        this.serialIdStart = serialIdStart;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
