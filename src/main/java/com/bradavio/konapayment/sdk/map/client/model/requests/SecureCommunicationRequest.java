/*
 * Wraps a SecureCommunicationServiceData payload with a service request id and a service type.
 * With no explicit constructor, the default one leaves all three null until they are set.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.model.SecureCommunicationServiceData;

/**
 * This class represents the object for secure communication
 */
public class SecureCommunicationRequest {

    /**
     * The setter stores the passed object reference, so later changes to that object are seen
     * through this request.
     */
    private SecureCommunicationServiceData serviceData;
    private String serviceRequestId;
    private String serviceType;

    public SecureCommunicationServiceData getServiceData() {
        return serviceData;
    }

    public String getServiceRequestId() {
        return serviceRequestId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceData(SecureCommunicationServiceData serviceData) {
        this.serviceData = serviceData;
    }

    public void setServiceRequestId(String serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
