/*
 * Adds three identifying strings for a service request to the gateway response fields it inherits,
 * with plain get/set access.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class ServiceRequestResponse extends ApiGateWayResponse {
    /**
     * All three values are stored and returned unchanged, with no format or null check.
     */
    private String appCompCode;
    private String appRefId;
    private String serviceId;

    public String getAppCompCode() {
        return this.appCompCode;
    }

    public String getAppRefId() {
        return this.appRefId;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public void setAppCompCode(String appCompCode) {
        this.appCompCode = appCompCode;
    }

    public void setAppRefId(String appRefId) {
        this.appRefId = appRefId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
