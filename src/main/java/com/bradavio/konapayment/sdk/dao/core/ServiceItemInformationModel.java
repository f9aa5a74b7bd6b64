/*
 * Stores one title and content pair that belongs to a ServiceModel, as a
 * serviceItemInformationModel row; the cascading foreign key deletes it along with its parent. It
 * converts to and from ServiceItemDetail. Neither text field is encrypted, despite the
 * EncryptedModel base.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.model.data.ServiceItemDetail;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "serviceItemInformationModel")
public class ServiceItemInformationModel extends EncryptedModel {

    @Column(name = "title") private String title;
    @Column(name = "content") private String contents;
    /**
     * Package-private, so code in this package can assign it without going through the setter.
     */
    @Column(name = "serviceModelId", onDelete = Column.ForeignKeyAction.CASCADE) ServiceModel serviceModel;

    public String getContents() {
        return contents;
    }

    public ServiceItemDetail getServiceItemInformation() {
        ServiceItemDetail serviceItemDetail = new ServiceItemDetail();
        serviceItemDetail.setTitle(this.getTitle());
        serviceItemDetail.setContent(this.getContents());
        return serviceItemDetail;
    }

    public ServiceModel getServiceModel() {
        return serviceModel;
    }

    public String getTitle() {
        return title;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    /**
     * Copies only the title and content; the parent link is set separately through
     * setServiceModel.
     */
    public void setServiceInformation(ServiceItemDetail serviceItemDetail) {
        this.setTitle(serviceItemDetail.getTitle());
        this.setContents(serviceItemDetail.getContent());
    }

    public void setServiceModel(ServiceModel serviceModel) {
        this.serviceModel = serviceModel;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
