/*
 * Carries Service entries and copies them through each Service's clone(), both when the list is
 * set and when it is read.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.common.DebugLogger;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.Service;

import java.util.ArrayList;

public class CardIssuerCompanyListResponse extends ApiGateWayResponse {

    public static String TAG = CardIssuerCompanyListResponse.class.getCanonicalName();

    private ArrayList<Service> serviceList;

    /**
     * Returns null if no list was ever set, otherwise a new list of clones; an entry whose clone
     * fails or is not a Service is logged and dropped, so the result may be shorter.
     */
    public ArrayList<Service> getServiceList() {

        if (this.serviceList == null)
            return null;

        ArrayList<Service> serviceList = new ArrayList<>();

        for (Service service : this.serviceList) {
            try {
                serviceList.add((Service) service.clone());
            } catch (CloneNotSupportedException exception) {
                DebugLogger.debugLog(TAG, "CloneNotSupportedException", exception);
            } catch (ClassCastException exception) {
                DebugLogger.debugLog(TAG, "ClassCastException", exception);
            }
        }

        return serviceList;

    }

    /**
     * Appends clones to the list already held instead of replacing it, so calls with [a] then [b]
     * leave two entries; a null argument throws NullPointerException in the loop.
     */
    public void setServiceList(ArrayList<Service> serviceList) {

        if (this.serviceList == null) {
            this.serviceList = new ArrayList<>();
        }

        for (Service service : serviceList) {
            try {
                this.serviceList.add((Service) service.clone());
            } catch (CloneNotSupportedException e) {
                DebugLogger.debugLog(TAG, e);
            }
        }

    }
}
