/*
 * Holds the inputs for changing a card's credentials as eight independent String fields, each read
 * by its getter and replaced by its setter. Nothing is validated or copied, and every field starts
 * as null until it is set, so a caller must fill in whichever fields the receiving code needs
 * before passing the object on.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class ChangeCredentialRequestV2 {
    private String cardId;
    /**
     * Current and new values are kept in separate fields, and the class never compares them, so
     * setting both to the same string is accepted here.
     */
    private String currentPaymentPin;
    private String currentWalletPassword;
    private String mpaId;
    private String newPaymentPin;
    private String newVerificationData;
    private String newWalletPassword;
    /**
     * pinType is a plain String, and this class enforces no fixed set of allowed values for it.
     */
    private String pinType;

    public String getCardId() {
        return cardId;
    }

    public String getCurrentPaymentPin() {
        return currentPaymentPin;
    }

    public String getCurrentWalletPassword() {
        return currentWalletPassword;
    }

    public String getMpaId() {
        return mpaId;
    }

    public String getNewPaymentPin() {
        return newPaymentPin;
    }

    public String getNewVerificationData() {
        return newVerificationData;
    }

    public String getNewWalletPassword() {
        return newWalletPassword;
    }

    public String getPinType() {
        return pinType;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCurrentPaymentPin(String currentPaymentPin) {
        this.currentPaymentPin = currentPaymentPin;
    }

    public void setCurrentWalletPassword(String currentWalletPassword) {
        this.currentWalletPassword = currentWalletPassword;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setNewPaymentPin(String newPaymentPin) {
        this.newPaymentPin = newPaymentPin;
    }

    public void setNewVerificationData(String newVerificationData) {
        this.newVerificationData = newVerificationData;
    }

    public void setNewWalletPassword(String newWalletPassword) {
        this.newWalletPassword = newWalletPassword;
    }

    public void setPinType(String pinType) {
        this.pinType = pinType;
    }
}
