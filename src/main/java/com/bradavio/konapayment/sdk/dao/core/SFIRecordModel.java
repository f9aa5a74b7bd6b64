/*
 * Stores one EMV SFI record as a child row of a ContactlessPaymentDataModel; the cascading foreign
 * key deletes it along with its parent. Only recordValue is encrypted on write and decrypted on
 * read, while SFI and recordNumber stay as given. getSfiRecords turns the row back into an
 * SfiRecords with each field wrapped in an EncryptedString.
 */
package com.bradavio.konapayment.sdk.dao.core;

import lib.common.payment.core.model.emv.SfiRecords;
import lib.common.util.type.EncryptedString;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "SFIRecordModel")
public class SFIRecordModel extends EncryptedModel {

    @Column(name = "recordNumber") private String recordNumber;
    @Column(name = "SFI") private String SFI;
    @Column(name = "recordValue") private String recordValue;
    @Column(name = "contactlessPaymentDataModel", onDelete = Column.ForeignKeyAction.CASCADE)
    private ContactlessPaymentDataModel contactlessPaymentDataModel;

    /**
     * Passes each field back through its setter. Of the three, only setRecordValue calls encrypt,
     * and it applies it to whatever recordValue currently holds.
     */
    public void encryptAllField() {
        this.setSFI(SFI);
        this.setRecordNumber(recordNumber);
        this.setRecordValue(recordValue);
    }

    public ContactlessPaymentDataModel getContactlessPaymentDataModel() {
        return contactlessPaymentDataModel;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public String getRecordValue() {
        return decrypt(this.recordValue);
    }

    public String getSFI() {
        return SFI;
    }

    /**
     * Wraps the stored record number and SFI as they are, and the record value after decryption.
     */
    public SfiRecords getSfiRecords() {
        SfiRecords sfiRecords = new SfiRecords();
        sfiRecords.setRecordNumber(new EncryptedString(this.getRecordNumber()));
        sfiRecords.setRecordValue(new EncryptedString(this.getRecordValue()));
        sfiRecords.setSFI(new EncryptedString(this.getSFI()));
        return sfiRecords;
    }

    public void setContactlessPaymentDataModel(ContactlessPaymentDataModel contactlessPaymentDataModel) {
        this.contactlessPaymentDataModel = contactlessPaymentDataModel;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setRecordValue(String recordValue) {
        this.recordValue = encrypt(recordValue);
    }

    public void setSFI(String SFI) {
        this.SFI = SFI;
    }
}
