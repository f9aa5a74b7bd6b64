/*
 * Holds one requested service entry: an app ref id, a service id, the seId, seIdType and seType
 * strings, and a boxed id. Each accessor reads or writes its field with no checks.
 */
package com.bradavio.konapayment.sdk.model.data;

public class RequestedServiceListModel {

    private String appRefId;
    /**
     * This is boxed, so it stays null until setId is called.
     */
    private Long id;
    /**
     * seId, seIdType and seType are separate free strings. Nothing here keeps them consistent with
     * one another.
     */
    private String seId;
    private String seIdType;
    private String seType;
    private String serviceId;

    public String getAppRefId() {
        return appRefId;
    }

    public void setAppRefId(String appRefId) {
        this.appRefId = appRefId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSeId() {
        return seId;
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public String getSeIdType() {
        return seIdType;
    }

    public void setSeIdType(String seIdType) {
        this.seIdType = seIdType;
    }

    public String getSeType() {
        return seType;
    }

    public void setSeType(String seType) {
        this.seType = seType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
