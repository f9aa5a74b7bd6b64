/*
 * Lightweight bean of a service's id, name, short description and two image URLs. It holds a
 * subset of what ServiceDetail and ServiceProduct carry. Each field has a plain getter and setter
 * with no checks, and each reads null until set.
 */
package com.bradavio.konapayment.sdk.model.data;

public class ServiceSummary {
    private String serviceId;
    private String serviceName;
    private String serviceShortDesc;
    private String serviceImgUrl;
    /**
     * Named serviceThumbnailUrl, whereas ServiceDetail and ServiceProduct use
     * serviceThumbnailImgUrl, so code filling a summary from either must map the name by hand.
     */
    private String serviceThumbnailUrl;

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
