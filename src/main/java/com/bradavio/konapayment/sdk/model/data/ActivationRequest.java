/*
 * Holds an activation code and a reinitialization flag, both fixed by the constructor because the
 * class has no setters.
 */
package com.bradavio.konapayment.sdk.model.data;

public class ActivationRequest {
    private String activationCode;
    private boolean reinitialization;

    public ActivationRequest(String activationCode, boolean reinit) {
        this.activationCode = activationCode;
        this.reinitialization = reinit;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public boolean isReinitialization() {
        return reinitialization;
    }

}
