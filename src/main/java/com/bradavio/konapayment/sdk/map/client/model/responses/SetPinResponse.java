/*
 * Returns the user type and a virtual token after a PIN is set, alongside the inherited gateway
 * response fields.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class SetPinResponse extends ApiGateWayResponse {
    /**
     * Both are plain strings. The virtual token is handed back as received and is neither copied
     * nor masked here.
     */
    private String userType;
    private String virtualToken;

    public String getUserType() {
        return this.userType;
    }

    public String getVirtualToken() {
        return this.virtualToken;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVirtualToken(String virtualToken) {
        this.virtualToken = virtualToken;
    }
}
