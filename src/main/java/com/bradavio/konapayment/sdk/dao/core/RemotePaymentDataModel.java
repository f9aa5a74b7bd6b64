/*
 * Stores the card data used for remote payments in one row and rebuilds a RemotePaymentData
 * request object from it. PAN, PAN sequence number, track 2 equivalent data, expiry date and
 * issuer application data pass through encrypt in their setters and decrypt in their getters. AIP,
 * CIAC_Decline and CVR_MaskAnd are stored as given. getRemotePaymentData wraps each value it reads
 * in an EncryptedString.
 */
package com.bradavio.konapayment.sdk.dao.core;

import card.core.payment.remote.data.request.RemotePaymentData;

import card.core.common.data.EncryptedString;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "RemotePaymentDataModel")
public class RemotePaymentDataModel extends EncryptedModel {
    @Column(name = "AIP")
    private String AIP;

    @Column(name = "CIAC_Decline")
    private String CIAC_Decline;

    @Column(name = "CVR_MaskAnd")
    private String CVR_MaskAnd;

    /**
     * Holds encrypt output, so read it through getPAN.
     */
    @Column(name = "PAN")
    private String PAN;

    @Column(name = "PAN_SequenceNumber")
    private String PAN_SequenceNumber;

    @Column(name = "applicationExpiryDate")
    private String applicationExpiryDate;

    @Column(name = "issuerApplicationData")
    private String issuerApplicationData;

    @Column(name = "track2_equivalentData")
    private String track2_equivalentData;

    /**
     * Passes each field back through its own setter. The five encrypting setters replace their
     * field with encrypt of the value it already holds, and the other three fields are reassigned
     * unchanged.
     */
    public void encryptAllField() {
        setPAN(PAN);
        setPAN_SequenceNumber(PAN_SequenceNumber);
        setTrack2_equivalentData(track2_equivalentData);
        setApplicationExpiryDate(applicationExpiryDate);
        setAIP(AIP);
        setCIAC_Decline(CIAC_Decline);
        setCVR_MaskAnd(CVR_MaskAnd);
        setIssuerApplicationData(issuerApplicationData);
    }

    public String getAIP() {
        return AIP;
    }

    public String getApplicationExpiryDate() {
        return decrypt(applicationExpiryDate);
    }

    public String getCIAC_Decline() {
        return CIAC_Decline;
    }

    public String getCVR_MaskAnd() {
        return CVR_MaskAnd;
    }

    public String getIssuerApplicationData() {
        return decrypt(issuerApplicationData);
    }

    public String getPAN() {
        return decrypt(PAN);
    }

    public String getPAN_SequenceNumber() {
        return decrypt(PAN_SequenceNumber);
    }

    /**
     * The getters decrypt the five protected fields first, so each of those EncryptedString
     * objects is built from the plain value; the other three go in as stored.
     */
    public RemotePaymentData getRemotePaymentData() {
        RemotePaymentData remoteGenerateCVCPaymentRequestData = new RemotePaymentData();
        remoteGenerateCVCPaymentRequestData.setPAN(new EncryptedString(getPAN()));
        remoteGenerateCVCPaymentRequestData.setPANSequenceNumber(new EncryptedString(getPAN_SequenceNumber()));
        remoteGenerateCVCPaymentRequestData.setTrack2EquivalentData(new EncryptedString(getTrack2_equivalentData()));
        remoteGenerateCVCPaymentRequestData.setApplicationExpiryDate(new EncryptedString(getApplicationExpiryDate()));
        remoteGenerateCVCPaymentRequestData.setAIP(new EncryptedString(getAIP()));
        remoteGenerateCVCPaymentRequestData.setCIAC_Decline(new EncryptedString(getCIAC_Decline()));
        remoteGenerateCVCPaymentRequestData.setCVR_MASK_AND(new EncryptedString(getCVR_MaskAnd()));
        remoteGenerateCVCPaymentRequestData.setIssuerApplicationData(new EncryptedString(getIssuerApplicationData()));
        return remoteGenerateCVCPaymentRequestData;
    }

    public String getTrack2_equivalentData() {
        return decrypt(track2_equivalentData);
    }

    public void setAIP(String AIP) {
        this.AIP = AIP;
    }

    public void setApplicationExpiryDate(String applicationExpiryDate) {
        this.applicationExpiryDate = encrypt(applicationExpiryDate);
    }

    public void setCIAC_Decline(String CIAC_Decline) {
        this.CIAC_Decline = CIAC_Decline;
    }

    public void setCVR_MaskAnd(String CVR_MaskAnd) {
        this.CVR_MaskAnd = CVR_MaskAnd;
    }

    public void setIssuerApplicationData(String issuerApplicationData) {
        this.issuerApplicationData = encrypt(issuerApplicationData);
    }

    public void setPAN(String PAN) {
        this.PAN = encrypt(PAN);
    }

    public void setPAN_SequenceNumber(String PAN_SequenceNumber) {
        this.PAN_SequenceNumber = encrypt(PAN_SequenceNumber);
    }

    public void setTrack2_equivalentData(String track2_equivalentData) {
        this.track2_equivalentData = encrypt(track2_equivalentData);
    }
}
