/*
 * Collects the thirteen String fields of a request to activate a non-payment service. These cover
 * cardholder identity and contact data, card number and expiry, mpaId, secure-element id and type,
 * and service id and type, plus request type and additional data. The class only stores and
 * returns them: there is no constructor logic, validation or conversion. Any field not set reads
 * back as null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class ActivateNonPaymentServiceRequest {
    /**
     * additionalData is a plain String, not a JSON tree. Any structured content must already be
     * encoded as text before it is set.
     */
    private String additionalData;
    private String cardHolderName;
    private String dob;
    private String emailId;
    private String mobile;
    private String mpaId;
    private String pan;
    /**
     * panExpDate and dob are unparsed Strings, so their format is whatever the caller supplies.
     */
    private String panExpDate;
    /**
     * requestType and serviceType accept any String. This class defines no allowed values for
     * either.
     */
    private String requestType;
    private String seId;
    private String seType;
    private String serviceId;
    private String serviceType;

    public String getAdditionalData() {
        return additionalData;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getDob() {
        return dob;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMpaId() {
        return mpaId;
    }

    public String getPan() {
        return pan;
    }

    public String getPanExpDate() {
        return panExpDate;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getSeId() {
        return seId;
    }

    public String getSeType() {
        return seType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPanExpDate(String panExpDate) {
        this.panExpDate = panExpDate;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public void setSeType(String seType) {
        this.seType = seType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
