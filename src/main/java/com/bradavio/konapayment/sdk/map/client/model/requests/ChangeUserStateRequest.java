/*
 * Bundles five String values for a user state change, which are exposed only through matching
 * getters and setters with no checks.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class ChangeUserStateRequest {
    private String email;
    private String initiator;
    private String mapId;
    /**
     * status is a free-form String, and the class enforces no allowed set of states, so any value,
     * including null or empty, is stored as given.
     */
    private String status;
    private String walletPin;

    public String getEmail() {
        return email;
    }

    public String getInitiator() {
        return initiator;
    }

    public String getMapId() {
        return mapId;
    }

    public String getStatus() {
        return status;
    }

    public String getWalletPin() {
        return walletPin;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWalletPin(String walletPin) {
        this.walletPin = walletPin;
    }
}
