/*
 * Wraps a list of slim service entries in the shared base response.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.BaseResponse;
import com.bradavio.konapayment.sdk.map.client.model.SlimService;

import java.util.ArrayList;

public class SlimServiceListResponse extends BaseResponse {

    /**
     * This holds the fully qualified class name. It is static and not final, so any code can
     * reassign it.
     */
    public static String TAG = SlimServiceListResponse.class.getName();

    /**
     * The declared type is ArrayList, not List, so the setter accepts only an ArrayList instance.
     */
    private ArrayList<SlimService> serviceList;

    public ArrayList<SlimService> getServiceList() {
        return serviceList;
    }

    public void setServiceList(ArrayList<SlimService> serviceList) {
        this.serviceList = serviceList;
    }
}
