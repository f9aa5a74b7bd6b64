/*
 * Holds the event, two user ids and a wspId for asking that authentication data be sent again. All
 * four are strings, set through setters after the empty constructor, with no check between them.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * This class represents the object to resend the authorization code/token
 */
public class ResendAuthenticationDataRequest {

    private String event;
    /**
     * registrationUserId and userId are separate fields; setting one never fills or checks the
     * other.
     */
    private String registrationUserId;
    private String userId;
    private String wspId;

    public ResendAuthenticationDataRequest() {
    }

    public String getEvent() {
        return event;
    }

    public String getRegistrationUserId() {
        return registrationUserId;
    }

    public String getUserId() {
        return userId;
    }

    public String getWspId() {
        return wspId;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setRegistrationUserId(String registrationUserId) {
        this.registrationUserId = registrationUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWspId(String wspId) {
        this.wspId = wspId;
    }
}
