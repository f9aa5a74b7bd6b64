/*
 * Bundles profile type and version, card type and an alternate PAN as strings; each setter stores
 * its value as given and each getter returns it unchanged.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class CardProvisioningData {
    private String profileType;
    private String profileVersion;
    private String cardType;
    /**
     * Stored as plain text with no format check.
     */
    private String altPan;

    public String getAltPan() {
        return altPan;
    }

    public String getCardType() {
        return cardType;
    }

    public String getProfileType() {
        return profileType;
    }

    public String getProfileVersion() {
        return profileVersion;
    }

    public void setAltPan(String altPan) {
        this.altPan = altPan;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public void setProfileVersion(String profileVersion) {
        this.profileVersion = profileVersion;
    }
}
