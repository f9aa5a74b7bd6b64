/*
 * Holds a service's summary (id, name, short description, image and thumbnail URLs) as an
 * ActiveAndroid row. The two bulk methods convert it to and from the ServiceSummary data object,
 * field by field.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.model.data.ServiceSummary;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "ServiceShortInfoModel")
public class ServiceShortInfoModel extends EncryptedModel implements Cloneable {

    @Column(name = "serviceId")
    private String serviceId;

    @Column(name = "serviceName")
    private String serviceName;

    @Column(name = "serviceShortDesc")
    private String serviceShortDesc;

    @Column(name = "serviceImgUrl")
    private String serviceImgUrl;

    @Column(name = "serviceThumbnailUrl")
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

    /**
     * Builds a new ServiceSummary on each call by copying all five columns, so changes to the
     * result do not reach this model.
     */
    public ServiceSummary getServiceShortInfoData() {
        ServiceSummary serviceSummary = new ServiceSummary();
        serviceSummary.setServiceId(getServiceId());
        serviceSummary.setServiceName(getServiceName());
        serviceSummary.setServiceShortDesc(getServiceShortDesc());
        serviceSummary.setServiceImgUrl(getServiceImgUrl());
        serviceSummary.setServiceThumbnailUrl(getServiceThumbnailUrl());

        return serviceSummary;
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

    /**
     * Overwrites all five columns from the given summary, null values included. The argument must
     * be non-null, and the row is not saved here.
     */
    public void setServiceShortInfoData(ServiceSummary serviceSummaryData) {
        setServiceId(serviceSummaryData.getServiceId());
        setServiceName(serviceSummaryData.getServiceName());
        setServiceShortDesc(serviceSummaryData.getServiceShortDesc());
        setServiceImgUrl(serviceSummaryData.getServiceImgUrl());
        setServiceThumbnailUrl(serviceSummaryData.getServiceThumbnailUrl());
    }

    public void setServiceThumbnailUrl(String serviceThumbnailUrl) {
        this.serviceThumbnailUrl = serviceThumbnailUrl;
    }
}
