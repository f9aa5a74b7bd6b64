/*
 * Carries the short display fields of a service: id, name, short description, image URL and
 * thumbnail URL. Every field is a string with a plain getter and setter and no checks, so an unset
 * field stays null. Some field names differ from those in Service, for example serviceThumbnailUrl
 * here against serviceThumbnailImgUrl there.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class ServiceShortInfo {
    private String serviceId;
    private String serviceImgUrl;
    private String serviceName;
    private String serviceShortDesc;
    private String serviceThumbnailUrl;

    public ServiceShortInfo() {}

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceImgUrl() {
        return serviceImgUrl;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceShortDesc() {
        return serviceShortDesc;
    }

    public String getServiceThumbnailUrl() {
        return serviceThumbnailUrl;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceImgUrl(String serviceImgUrl) {
        this.serviceImgUrl = serviceImgUrl;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceShortDesc(String serviceShortDesc) {
        this.serviceShortDesc = serviceShortDesc;
    }

    public void setServiceThumbnailUrl(String serviceThumbnailUrl) {
        this.serviceThumbnailUrl = serviceThumbnailUrl;
    }
}
