/*
 * Holds the status of one service instance for a card: card and service ids, a status string, the
 * purpose of its last state change, a displayable PAN, an expiry time and whether it has already
 * been copied. All members are direct get/set pairs. Three fields are package-private, so other
 * classes in this package can read and write them without the accessors.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class ServiceInsStatus {
    /**
     * A primitive long with no range or unit check, so an unset value reads as 0.
     */
    private long cardExpiryTime;
    String cardId;
    private String cardStateChangePurpose;
    private String displayablePan;
    private boolean isAlreadyCopied;
    String serviceId;
    String serviceInsStatus;

    public long getCardExpiryTime() {
        return cardExpiryTime;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardStateChangePurpose() {
        return cardStateChangePurpose;
    }

    public String getDisplayablePan() {
        return displayablePan;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceInsStatus() {
        return serviceInsStatus;
    }

    public boolean isAlreadyCopied() {
        return isAlreadyCopied;
    }

    public void setCardExpiryTime(long cardExpiryTime) {
        this.cardExpiryTime = cardExpiryTime;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardStateChangePurpose(String cardStateChangePurpose) {
        this.cardStateChangePurpose = cardStateChangePurpose;
    }

    public void setDisplayablePan(String displayablePan) {
        this.displayablePan = displayablePan;
    }

    public void setIsAlreadyCopied(boolean isAlreadyCopied) {
        this.isAlreadyCopied = isAlreadyCopied;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceInsStatus(String serviceInsStatus) {
        this.serviceInsStatus = serviceInsStatus;
    }
}
