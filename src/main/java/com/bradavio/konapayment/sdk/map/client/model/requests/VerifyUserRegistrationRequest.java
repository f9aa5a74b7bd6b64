/*
 * Extends BaseRequest with an activation id and an activation code, so an instance carries
 * whatever BaseRequest holds plus these two strings, each set and read through plain accessors
 * without checks.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.common.BaseRequest;

public class VerifyUserRegistrationRequest extends BaseRequest{

    private String activationId;
    private String activationCode;

    public String getActivationCode() {
        return activationCode;
    }

    public String getActivationId() {
        return activationId;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setActivationId(String activationId) {
        this.activationId = activationId;
    }
}
