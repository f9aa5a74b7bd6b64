/*
 * ActiveAndroid table model holding one merchant's name, PDF data and QR data. Rows are stored
 * through the encrypted base model from the storage package. It converts to and from the
 * MerchantData2 data object.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.model.data.MerchantData2;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

/**
 * Table name used by ActiveAndroid; the column names below are the ones the queries and mapping
 * rely on.
 */
@Table(name = "MerchantDataModel")
public class MerchantDataModel extends EncryptedModel {

    @Column(name = "merchantName")
    private String                 merchantName;

    @Column(name = "pdfData")
    private String                 pdfData;

    @Column(name = "qrData")
    private String                 qrData;

    public MerchantDataModel() {
        super();
    }

    /**
     * Builds a new MerchantData2 each time, copying the row id and the three columns, so changes
     * to the result do not touch this model until it is passed back to setMerchantData.
     */
    public MerchantData2 getMerchantData() {
        MerchantData2 merchantData = new MerchantData2();
        merchantData.setId(getId());
        merchantData.setMerchantName(getMerchantName());
        merchantData.setPdfData(getPdfData());
        merchantData.setQrData(getQrData());
        return merchantData;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPdfData() {
        return pdfData;
    }

    public String getQrData() {
        return qrData;
    }

    /**
     * Copies only the three columns and not the id; the row id is set when save is called on this
     * model.
     */
    public void setMerchantData(MerchantData2 merchantData) {
        this.setMerchantName(merchantData.getMerchantName());
        this.setPdfData(merchantData.getPdfData());
        this.setQrData(merchantData.getQrData());
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPdfData(String pdfData) {
        this.pdfData = pdfData;
    }

    public void setQrData(String qrData) {
        this.qrData = qrData;
    }
}
