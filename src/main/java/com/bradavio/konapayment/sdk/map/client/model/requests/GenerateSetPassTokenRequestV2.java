/*
 * Holds four string inputs for requesting a set-password token; each is null until its setter is
 * called and is stored without checks.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class GenerateSetPassTokenRequestV2 {
    private String registrationUserId;
    private String wspId;
    private String initiator;
    /**
     * Here receptionMode is a plain String, unlike the TokenReceptionMode enum in
     * GenerateDeviceChangeTokenRequest, so any text is accepted, including text that is not the
     * name of one of that enum's constants.
     */
    private String receptionMode;

    public String getInitiator() {
        return initiator;
    }

    public String getReceptionMode() {
        return receptionMode;
    }

    public String getRegistrationUserId() {
        return registrationUserId;
    }

    public String getWspId() {
        return wspId;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public void setReceptionMode(String receptionMode) {
        this.receptionMode = receptionMode;
    }

    public void setRegistrationUserId(String registrationUserId) {
        this.registrationUserId = registrationUserId;
    }

    public void setWspId(String wspId) {
        this.wspId = wspId;
    }
}
