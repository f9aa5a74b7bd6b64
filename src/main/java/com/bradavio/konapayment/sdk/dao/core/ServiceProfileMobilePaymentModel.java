/*
 * Holds the three payment-data sections of a service profile (contactless, card risk management
 * and remote payment) as foreign-key columns on an encrypted ActiveAndroid table. Encryption,
 * saving and CardProfile assembly all go through the same three children and skip any child that
 * is null. Under ON DELETE CASCADE, deleting a referenced child row also deletes this row.
 */
package com.bradavio.konapayment.sdk.dao.core;

import payment.card.profile.core.data.model.CardProfile;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "ServiceProfileMobilePaymentModel")
public class ServiceProfileMobilePaymentModel extends EncryptedModel {

    @Column(name = "contactlessPaymentDataModel", onDelete = Column.ForeignKeyAction.CASCADE)
    private ContactlessPaymentDataModel contactlessPaymentData;

    @Column(name = "CardRiskManagementDataModel", onDelete = Column.ForeignKeyAction.CASCADE)
    private CardRiskManagementDataModel cardRiskManagementData;

    @Column(name = "RemotePaymentDataModel", onDelete = Column.ForeignKeyAction.CASCADE)
    private RemotePaymentDataModel remotePaymentData;

    /**
     * Encrypt all fields.
     */
    public void encryptAllFields() {
        if (cardRiskManagementData != null) {
            cardRiskManagementData.encryptAllField();
        }
        if (contactlessPaymentData != null) {
            contactlessPaymentData.encryptAllFields();
        }
        if (remotePaymentData != null) {
            remotePaymentData.encryptAllField();
        }
    }

    public CardRiskManagementDataModel getCardRiskManagementData() {
        return cardRiskManagementData;
    }

    public ContactlessPaymentDataModel getContactlessPaymentData() {
        return contactlessPaymentData;
    }

    /**
     * Gets card profile.
     *
     * @return the card profile
     */
    public CardProfile getDc_cp_mpp() {
        // Like the other methods, children that are null are skipped and their section is left
        // empty in the profile.
        CardProfile cardProfile = new CardProfile();
        if (this.cardRiskManagementData != null) {
            cardProfile.setCardRiskManagementData(this.cardRiskManagementData.getCardRiskManagementData());
        }
        if (this.contactlessPaymentData != null) {
            cardProfile.setContactlessPaymentData(this.contactlessPaymentData.getContactlessPaymentData());
        }
        if (this.remotePaymentData != null) {
            cardProfile.setRemotePaymentData(this.remotePaymentData.getRemotePaymentData());
        }
        return cardProfile;
    }

    public RemotePaymentDataModel getRemotePaymentData() {
        return remotePaymentData;
    }

    public void saveModel() {
        // Children are saved before this row so that each has a row id to store in this row's
        // foreign-key column. The contactless child goes through its own saveModel rather than
        // plain save.
        if (cardRiskManagementData != null) {
            cardRiskManagementData.save();
        }
        if (contactlessPaymentData != null) {
            contactlessPaymentData.saveModel();
        }
        if (remotePaymentData != null) {
            remotePaymentData.save();
        }
        save();
    }


    public void setCardRiskManagementData(CardRiskManagementDataModel cardRiskManagementData) {
        this.cardRiskManagementData = cardRiskManagementData;
    }

    public void setContactlessPaymentData(ContactlessPaymentDataModel contactlessPaymentData) {
        this.contactlessPaymentData = contactlessPaymentData;
    }

    public void setRemotePaymentData(RemotePaymentDataModel remotePaymentData) {
        this.remotePaymentData = remotePaymentData;
    }
}
