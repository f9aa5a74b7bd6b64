/*
 * Holds the parameters for a wallet reset: a delete reason, the initiator, a mode, mpaId and the
 * wallet PIN. All are strings set through setters after the empty constructor.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * This class represents the object to reset a wallet
 */
public class ResetWalletRequest {

    private String deleteReason;
    private String initiator;
    /**
     * mode and initiator are free text here; this class enforces no set of allowed values, so any
     * string passes through.
     */
    private String mode;
    private String mpaId;
    /**
     * The wallet PIN is held as the String given, with no format check in this class.
     */
    private String walletPin;

    public ResetWalletRequest() {
    }

    public String getDeleteReason() {
        return deleteReason;
    }

    public String getInitiator() {
        return initiator;
    }

    public String getMode() {
        return mode;
    }

    public String getMpaId() {
        return mpaId;
    }

    public String getWalletPin() {
        return walletPin;
    }

    public void setDeleteReason(String deleteReason) {
        this.deleteReason = deleteReason;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setWalletPin(String walletPin) {
        this.walletPin = walletPin;
    }
}
