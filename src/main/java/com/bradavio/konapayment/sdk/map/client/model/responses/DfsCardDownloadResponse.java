/*
 * Holds six string fields on top of ApiGateWayResponse; the setters store references and the
 * getters return the same ones.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class DfsCardDownloadResponse extends ApiGateWayResponse {

    private String cardId;
    private String cardProfile;
    /**
     * Only stores whatever text is set; nothing here masks or checks the value.
     */
    private String maskedAccountNumber;
    private String par;
    private String serviceId;
    /**
     * Stored as a String even though named as a count, so callers must parse it, for example
     * Integer.parseInt("3") gives 3; null or non-numeric text makes that parse throw
     * NumberFormatException.
     */
    private String totalDownloadCount;

    public String getCardId() {
        return cardId;
    }

    public String getCardProfile() {
        return cardProfile;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public String getPar() {
        return par;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTotalDownloadCount() {
        return totalDownloadCount;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardProfile(String cardProfile) {
        this.cardProfile = cardProfile;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTotalDownloadCount(String totalDownloadCount) {
        this.totalDownloadCount = totalDownloadCount;
    }

}
