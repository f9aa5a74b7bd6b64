/*
 * Extends BaseResponse with a SecureCommunicationServiceData payload, a request id and a response
 * code as text, each set and read independently.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.BaseResponse;
import com.bradavio.konapayment.sdk.map.client.model.SecureCommunicationServiceData;

public class SecureCommunicationResponse extends BaseResponse {
    private SecureCommunicationServiceData serviceData;
    private String serviceRequestId;
    /**
     * Kept as a String, so checking for a given code means a string comparison such as equals
     * rather than numeric equality, and any leading zeros stay significant.
     */
    private String serviceResponseCode;

    public SecureCommunicationServiceData getServiceData() {
        return serviceData;
    }

    public String getServiceRequestId() {
        return serviceRequestId;
    }

    public String getServiceResponseCode() {
        return serviceResponseCode;
    }

    public void setServiceData(SecureCommunicationServiceData serviceData) {
        this.serviceData = serviceData;
    }

    public void setServiceRequestId(String serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setServiceResponseCode(String serviceResponseCode) {
        this.serviceResponseCode = serviceResponseCode;
    }
}
