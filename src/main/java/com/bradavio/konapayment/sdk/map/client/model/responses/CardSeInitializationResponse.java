/*
 * Holds four string fields on top of ApiGateWayResponse, with plain accessors that store and
 * return references unchanged.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class CardSeInitializationResponse extends ApiGateWayResponse {

    private String certificate;
    private String seStatus;
    private String sepId;
    private String sepImage;

    public String getCertificate() {
        return certificate;
    }

    public String getSeStatus() {
        return seStatus;
    }

    public String getSepId() {
        return sepId;
    }

    public String getSepImage() {
        return sepImage;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setSeStatus(String seStatus) {
        this.seStatus = seStatus;
    }

    public void setSepId(String sepId) {
        this.sepId = sepId;
    }

    public void setSepImage(String sepImage) {
        this.sepImage = sepImage;
    }

    /**
     * Lists seStatus, sepId, sepImage and certificate in that order, not declaration order, each
     * in single quotes; an unset field prints as null, for example seStatus='null'. The full
     * certificate and sepImage text is included, so output length grows with them.
     */
    @Override
    public String toString() {
        return "CardSeInitializationResponse{" +
                "seStatus='" + seStatus + '\'' +
                ", sepId='" + sepId + '\'' +
                ", sepImage='" + sepImage + '\'' +
                ", certificate='" + certificate + '\'' +
                '}';
    }
}
