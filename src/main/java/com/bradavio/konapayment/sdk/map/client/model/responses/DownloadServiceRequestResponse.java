/*
 * Holds two ArrayLists of String ids on ApiGateWayResponse; because the fields are typed as
 * ArrayList, the setters accept no other List implementation.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import java.util.ArrayList;

public class DownloadServiceRequestResponse extends ApiGateWayResponse {

    /**
     * Stored and returned by reference, so changes made through a getter's list show up in this
     * object.
     */
    private ArrayList<String> appRefIdList;
    private ArrayList<String> serviceIdList;

    public ArrayList<String> getAppRefIdList() {
        return appRefIdList;
    }

    public ArrayList<String> getServiceIdList() {
        return serviceIdList;
    }

    public void setAppRefIdList(ArrayList<String> appRefIdList) {
        this.appRefIdList = appRefIdList;
    }

    public void setServiceIdList(ArrayList<String> serviceIdList) {
        this.serviceIdList = serviceIdList;
    }

}
