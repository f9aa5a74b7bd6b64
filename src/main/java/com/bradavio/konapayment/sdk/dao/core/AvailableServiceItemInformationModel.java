/*
 * Holds a service item's title and contents as a row tied to an AvailableServiceModel row, and
 * converts to and from the ServiceItemInfo transfer object. Although the class extends
 * EncryptedModel, neither field is passed through encrypt or decrypt.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.bradavio.konapayment.sdk.model.data.ServiceItemInfo;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

/**
 * AvailableService item data model
 *
 * This is the model for storing a title and content item of an available service
 */

public class AvailableServiceItemInformationModel extends EncryptedModel {

    public static final String TAG = AvailableServiceItemInformationModel.class.getName();

    @Column(name = "title")
    private String title;
    @Column(name = "content")
    private String contents;

    /**
     * Package-private link to the parent row; deleting that row cascades to delete this item.
     */
    @Column(name = "availableServiceModelId", onDelete = Column.ForeignKeyAction.CASCADE)
    AvailableServiceModel availableServiceModel;

    public AvailableServiceModel getAvailableServiceModel() {
        return availableServiceModel;
    }

    public String getContents() {
        return contents;
    }

    /**
     * Copies title and contents into a new ServiceItemInfo; later changes to it do not touch this
     * row.
     */
    public ServiceItemInfo getServiceItemInformation() {
        ServiceItemInfo s = new ServiceItemInfo();

        s.setTitle(this.getTitle());
        s.setContent(this.getContents());

        return s;
    }

    public String getTitle() {
        return title;
    }

    public void setAvailableServiceModel(AvailableServiceModel availableServiceModel) {
        this.availableServiceModel = availableServiceModel;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    /**
     * Copies title and content from the argument into this row's fields; a null argument throws
     * NullPointerException at the first getter.
     */
    public void setServiceInformation(
            ServiceItemInfo serviceItemInformation) {
        this.setTitle(serviceItemInformation.getTitle());
        this.setContents(serviceItemInformation.getContent());
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
