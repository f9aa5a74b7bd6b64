/*
 * Each setter stores its argument exactly as given. The class masks nothing itself, so the PAN
 * string is kept as it was passed to setPan.
 */
package com.bradavio.konapayment.sdk.model.data;

/**
 * Display data of a card profile: masked PAN, expiry, holder name, full token and token requestor.
 */
public class PanExpData {

    private String pan;
    private String expDate;
    private String cardHolderName;
    private String fullToken;
    private String tokenRequestorId;

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    /**
     * The expiry date and holder name are stored as given, with no format check.
     */
    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getFullToken() {
        return fullToken;
    }

    public void setFullToken(String fullToken) {
        this.fullToken = fullToken;
    }

    public String getTokenRequestorId() {
        return tokenRequestorId;
    }

    public void setTokenRequestorId(String tokenRequestorId) {
        this.tokenRequestorId = tokenRequestorId;
    }
}
