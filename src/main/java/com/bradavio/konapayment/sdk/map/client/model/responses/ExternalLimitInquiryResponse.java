/*
 * Wraps a List of ExternalLimitInfo on ApiGateWayResponse; the setter keeps the given list, and
 * the getter returns that same list, null until set, without copying it.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.ExternalLimitInfo;

import java.util.List;

public class ExternalLimitInquiryResponse extends ApiGateWayResponse {

    private List<ExternalLimitInfo> externalLimits;

    public List<ExternalLimitInfo> getExternalLimits() {
        return externalLimits;
    }

    public void setExternalLimits(List<ExternalLimitInfo> externalLimits) {
        this.externalLimits = externalLimits;
    }
}
