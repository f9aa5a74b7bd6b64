/*
 * Extends ApiGateWayResponse with two counts and a type label, all stored as Strings.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class RegistrationSummaryResponse extends ApiGateWayResponse {
    /**
     * Counts arrive as text, so summing or comparing them needs Integer.parseInt first; added as
     * strings, "7" and "3" concatenate to "73".
     */
    private String noOfCsAccepted;
    private String noOfRegistration;
    private String type;

    public String getNoOfCsAccepted() {
        return noOfCsAccepted;
    }

    public String getNoOfRegistration() {
        return noOfRegistration;
    }

    public String getType() {
        return type;
    }

    public void setNoOfCsAccepted(String noOfCsAccepted) {
        this.noOfCsAccepted = noOfCsAccepted;
    }

    public void setNoOfRegistration(String noOfRegistration) {
        this.noOfRegistration = noOfRegistration;
    }

    public void setType(String type) {
        this.type = type;
    }
}
