/*
 * Maps one requested service to a RequestedServiceModel row holding service id, app reference id,
 * and secure element id, id type and type. setRequestedServiceData copies these five fields from a
 * RequestedServiceListModel before a save. getRequestedServiceData builds a new
 * RequestedServiceListModel that also carries the row id. Although the class extends
 * EncryptedModel, none of its setters call encrypt, so every column is stored as given.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.model.data.RequestedServiceListModel;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "RequestedServiceModel")
public class RequestedServiceModel extends EncryptedModel {
    @Column(name = "serviceId") private String serviceId;
    /**
     * RequestedServiceListDaoImpl queries this column to find a service by its app reference.
     */
    @Column(name = "appRefId") private String appRefId;
    @Column(name = "seId") private String seId;
    @Column(name = "seIdType") private String seIdType;
    @Column(name = "seType") private String seType;

    public String getAppRefId() {
        return appRefId;
    }

    /**
     * Also copies the row id, so a caller can hand the result back to the DAO to update this row
     * instead of inserting a new one.
     */
    public RequestedServiceListModel getRequestedServiceData() {
        RequestedServiceListModel requestedServiceListModel = new RequestedServiceListModel();
        requestedServiceListModel.setSeIdType(this.getSeIdType());
        requestedServiceListModel.setSeId(this.getSeId());
        requestedServiceListModel.setAppRefId(this.getAppRefId());
        requestedServiceListModel.setServiceId(this.getServiceId());
        requestedServiceListModel.setSeType(this.getSeType());
        requestedServiceListModel.setId(this.getId());
        return requestedServiceListModel;
    }

    public String getSeId() {
        return seId;
    }

    public String getSeIdType() {
        return seIdType;
    }

    public String getSeType() {
        return seType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setAppRefId(String appRefId) {
        this.appRefId = appRefId;
    }

    /**
     * Leaves the row id untouched. The DAO chooses insert or update by picking which instance it
     * calls this on.
     */
    public void setRequestedServiceData(RequestedServiceListModel requestedServiceListModel) {
        this.setServiceId(requestedServiceListModel.getServiceId());
        this.setAppRefId(requestedServiceListModel.getAppRefId());
        this.setSeId(requestedServiceListModel.getSeId());
        this.setSeIdType(requestedServiceListModel.getSeIdType());
        this.setSeType(requestedServiceListModel.getSeType());
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public void setSeIdType(String seIdType) {
        this.seIdType = seIdType;
    }

    public void setSeType(String seType) {
        this.seType = seType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
