/*
 * Holds four String identifiers as a Serializable bean with setters, getters and a toString that
 * lists them all.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

public class DataPreparationCompleteMessage implements Serializable {
    
    private String appRefId;
    private String cardActivationCode;
    private String cardActivationId;
    private String serviceId;
    
    public String getAppRefId() {
        return appRefId;
    }
    
    public String getCardActivationCode() {
        return cardActivationCode;
    }
    
    public String getCardActivationId() {
        return cardActivationId;
    }
    
    public String getServiceId() {
        return serviceId;
    }
    
    public void setAppRefId(String appRefId) {
        this.appRefId = appRefId;
    }
    
    public void setCardActivationCode(String cardActivationCode) {
        this.cardActivationCode = cardActivationCode;
    }
    
    public void setCardActivationId(String cardActivationId) {
        this.cardActivationId = cardActivationId;
    }
    
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    
    @Override
    public String toString() {
        // Prints serviceId first, then appRefId, cardActivationId and cardActivationCode, each in
        // single quotes; a null field appears as the text null. For example, with only serviceId
        // S1 set it gives DataPreparationCompleteMessage{serviceId='S1', appRefId='null',
        // cardActivationId='null', cardActivationCode='null'}.
        return "DataPreparationCompleteMessage{" +
                "serviceId='" + serviceId + '\'' +
                ", appRefId='" + appRefId + '\'' +
                ", cardActivationId='" + cardActivationId + '\'' +
                ", cardActivationCode='" + cardActivationCode + '\'' +
                '}';
    }
}
