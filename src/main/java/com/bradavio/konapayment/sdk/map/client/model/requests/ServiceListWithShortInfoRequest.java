/*
 * Holds a locale, an mpaId and a list of service ids for fetching services with short information;
 * each is set through a setter after the empty constructor.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import java.util.List;

/**
 * This class represents the parameters to fetch the list of service with short information
 */
public class ServiceListWithShortInfoRequest {

    private String locale;
    private String mpaId;
    /**
     * The getter and setter pass the same list reference through, so a caller's later changes to
     * the list are seen here, and a null list stays null.
     */
    private List<String> serviceIdList;

    public ServiceListWithShortInfoRequest() {
    }

    public String getLocale() {
        return locale;
    }

    public String getMpaId() {
        return mpaId;
    }

    public List<String> getServiceIdList() {
        return serviceIdList;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setServiceIdList(List<String> serviceIdList) {
        this.serviceIdList = serviceIdList;
    }
}
