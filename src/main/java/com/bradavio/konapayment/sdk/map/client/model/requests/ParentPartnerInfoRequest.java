/*
 * Mutable request holder carrying one user id, exposed through a plain getter and setter.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class ParentPartnerInfoRequest {

    String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
