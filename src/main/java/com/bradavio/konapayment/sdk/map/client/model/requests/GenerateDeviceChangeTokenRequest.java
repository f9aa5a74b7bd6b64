/*
 * Holds the inputs for requesting a device-change token: who initiates it, how the token is
 * delivered (as a TokenReceptionMode value), an email address and a wallet PIN. Each value is null
 * until its setter is called.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.enums.TokenReceptionMode;

public class GenerateDeviceChangeTokenRequest {

    private String initiator;
    private String userId;
    /**
     * Because this field is the TokenReceptionMode enum, only that enum's declared constants or
     * null can be stored.
     */
    private TokenReceptionMode receptionMode;
    private String email;
    private String walletPin;

    public String getEmail() {
        return email;
    }

    public String getInitiator() {
        return initiator;
    }

    public TokenReceptionMode getReceptionMode() {
        return receptionMode;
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

    public void setReceptionMode(TokenReceptionMode receptionMode) {
        this.receptionMode = receptionMode;
    }

    public void setWalletPin(String walletPin) {
        this.walletPin = walletPin;
    }
}
