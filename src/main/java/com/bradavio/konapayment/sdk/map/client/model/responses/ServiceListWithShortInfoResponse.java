/*
 * Carries a list of short service descriptions on top of the shared base response fields.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.BaseResponse;
import com.bradavio.konapayment.sdk.map.client.model.ServiceShortInfo;

import java.util.List;

public class ServiceListWithShortInfoResponse extends BaseResponse {
    /**
     * This stays null until it is set. The getter hands out the same list object, so changing it
     * also changes this response.
     */
    private List<ServiceShortInfo> serviceList;

    public List<ServiceShortInfo> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceShortInfo> serviceList) {
        this.serviceList = serviceList;
    }
}
