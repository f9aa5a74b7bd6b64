/*
 * Persists one AID and its application label as a row linked to a contactless payment data row;
 * the AID passes through encrypt on set and decrypt on get, while the label is kept as given.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

/**
 * Table storing an AID and its application label for contactless payment data
 *
 * The AID is stored encrypted
 */
@Table(
        name = "aidInfoModel"
)
public class AidInfoModel extends EncryptedModel {

    @Column(name = "aid")
    private String aid;
    @Column(name = "applicationLabel")
    private String applicationLabel;

    /**
     * Deleting the linked contactless payment data row cascades to delete this row.
     */
    @Column(
            name = "contactlessPaymentDataModelId",
            onDelete = Column.ForeignKeyAction.CASCADE
    )
    private ContactlessPaymentDataModel contactlessPaymentDataModel;

    /**
     * Feeds current field values back through the setters, so aid gets one further encrypt pass on
     * every call while applicationLabel is reassigned unchanged.
     */
    public void encryptAllFields() {
        this.setAid(aid);
        this.setApplicationLabel(applicationLabel);
    }

    public String getAid() {
        return decrypt(aid);
    }

    public String getApplicationLabel() {
        return applicationLabel;
    }

    public ContactlessPaymentDataModel getContactlessPaymentDataModel() {
        return contactlessPaymentDataModel;
    }

    public void setAid(String aid) {
        this.aid = encrypt(aid);
    }

    public void setApplicationLabel(String applicationLabel) {
        this.applicationLabel = applicationLabel;
    }

    public void setContactlessPaymentDataModel(ContactlessPaymentDataModel contactlessPaymentDataModel) {
        this.contactlessPaymentDataModel = contactlessPaymentDataModel;
    }
}
