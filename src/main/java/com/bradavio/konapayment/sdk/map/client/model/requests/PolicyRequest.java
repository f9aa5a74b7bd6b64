/*
 * Holds four string parameters for a policy request in a mutable bean. Every field starts null and
 * is filled through the setters, which store values as given without any check.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * This model represents the policy request object class
 */
public class PolicyRequest
{
    private String aspId;
    private String locale;
    private String serviceId;
    private String type;

    /**
     * No field is set here, so a caller must use the setters before the request carries any value;
     * a getter called earlier returns null.
     */
    public PolicyRequest()
    {
    }

    public String getAspId() {
        return aspId;
    }

    public String getLocale() {
        return locale;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getType() {
        return type;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
