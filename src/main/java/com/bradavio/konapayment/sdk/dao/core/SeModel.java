/*
 * Persists one secure element, either the HCE element or an external one, as a SeModel row and
 * converts it to and from SecureElementData. setSeData fills every column except seStatus from the
 * data object, encrypting the card name and the certificate. getSeData returns only identity,
 * name, default card and image fields. getSeDataForInternal adds the certificate, the status and
 * all five progress flags. seId is unique, so a save that gives a row a seId another row already
 * holds aborts.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.model.data.SecureElementData;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "SeModel")
public class SeModel extends EncryptedModel {

    @Column(name = "seType") private String seType;
    /**
     * Unique with ABORT on conflict: an insert or update that gives this row a seId already used
     * by another row fails, and the other row is not replaced.
     */
    @Column(name = "seId", unique = true, onUniqueConflict = Column.ConflictAction.ABORT) private String seId;
    @Column(name = "seIdType") private String seIdType;
    /**
     * Holds ciphertext. setSeName encrypts it, getSeName decrypts it, and getSeData exposes it as
     * the card name.
     */
    @Column(name = "seName") private String seName;

    /**
     * Only getSeDataForInternal copies these five flags out. getAllSeData in the DAO filters on
     * isInitialized.
     */
    @Column(name = "isCsrSendToMap") private boolean isCsrSendToMap;
    @Column(name = "isInitialized") private boolean isInitialized;
    @Column(name = "isPinChanged") private boolean isPinChanged;
    @Column(name = "isKeyPairGenerated") private boolean isKeyPairGenerated;
    @Column(name = "isDeviceChangeRequestSentToMap") private boolean isDeviceChangeRequestSentToMap;

    /**
     * Encrypted like seName, so read it through getCertificate.
     */
    @Column(name = "certificate") private String certificate;

    /**
     * Changed only through setSeStatus. setSeData does not copy a status, so a save through the
     * DAO keeps whatever this instance already holds, which is null for a new row.
     */
    @Column(name = "seStatus") private String seStatus;

    @Column(name = "sepId") private String sepId;
    @Column(name = "sepImage") private String sepImage;
    @Column(name = "defaultCardId") private String defaultCardId;


    /**
     * ActiveAndroid needs this no-argument constructor to build rows it loads, and the DAO also
     * uses it for new inserts.
     */
    public SeModel() {
    }

    /**
     * Goes through the setters, so seName is encrypted here. seIdType, certificate, seStatus,
     * sepId, sepImage and defaultCardId stay null.
     */
    public SeModel(String seType, String seId, String seName, boolean isCsrSendToMap, boolean isInitialized,
        boolean isPinChanged, boolean isKeyPairGenerated, boolean isDeviceChangeRequestSentToMap) {
        this.setSeType(seType);
        this.setSeId(seId);
        this.setSeName(seName);
        this.setIsCsrSendToMap(isCsrSendToMap);
        this.setIsInitialized(isInitialized);
        this.setIsPinChanged(isPinChanged);
        this.setIsKeyPairGenerated(isKeyPairGenerated);
        this.setIsDeviceChangeRequestSentToMap(isDeviceChangeRequestSentToMap);
    }

    public String getCertificate() {
        return decrypt(this.certificate);
    }

    public String getDefaultCardId() {
        return defaultCardId;
    }

    /**
     * Public view of the row. It leaves out the certificate, the status and the progress flags,
     * and returns the name decrypted.
     */
    public SecureElementData getSeData() {
        SecureElementData seData = new SecureElementData();
        seData.setId(this.getId());
        seData.setSeType(this.getSeType());
        seData.setCardName(this.getSeName());
        seData.setDefaultCardId(this.getDefaultCardId());
        seData.setSeId(this.getSeId());
        seData.setSeIdType(this.getSeIdType());
        seData.setSepId(this.getSepId());
        seData.setSepImage(this.getSepImage());
        return seData;
    }

    /**
     * Full view for use inside the SDK. The certificate and name go through their decrypting
     * getters, and the other fields are read directly because they are stored unencrypted.
     */
    public SecureElementData getSeDataForInternal() {
        SecureElementData seData = new SecureElementData();

        seData.setSeType(this.getSeType());
        seData.setId(this.getId());
        seData.setCardName(this.getSeName());
        seData.setCertificate(this.getCertificate());
        seData.setDefaultCardId(this.getDefaultCardId());
        seData.setIsCsrSendToMap(isCsrSendToMap);
        seData.setIsDeviceChangeRequestSentToMap(isDeviceChangeRequestSentToMap);
        seData.setIsInitialized(isInitialized);
        seData.setIsKeyPairGenerated(isKeyPairGenerated);
        seData.setIsPinChanged(isPinChanged);
        seData.setSeId(seId);
        seData.setSeIdType(seIdType);
        seData.setSepId(sepId);
        seData.setSepImage(sepImage);
        seData.setSeStatus(seStatus);

        return seData;
    }

    public String getSeId() {
        return seId;
    }

    public String getSeIdType() {
        return seIdType;
    }

    public String getSeName() {
        return decrypt(this.seName);
    }

    public String getSeStatus() {
        return seStatus;
    }

    public String getSeType() {
        return seType;
    }

    public String getSepId() {
        return sepId;
    }

    public String getSepImage() {
        return sepImage;
    }

    public boolean isCsrSendToMap() {
        return isCsrSendToMap;
    }

    public boolean isDeviceChangeRequestSentToMap() {
        return isDeviceChangeRequestSentToMap;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public boolean isKeyPairGenerated() {
        return isKeyPairGenerated;
    }

    public boolean isPinChanged() {
        return isPinChanged;
    }

    public void setCertificate(String certificate) {
        this.certificate = encrypt(certificate);
    }

    public void setDefaultCardId(String defaultCardId) {
        this.defaultCardId = defaultCardId;
    }

    public void setIsCsrSendToMap(boolean isCsrSendToMap) {
        this.isCsrSendToMap = isCsrSendToMap;
    }

    public void setIsDeviceChangeRequestSentToMap(boolean isDeviceChangeRequestSentToMap) {
        this.isDeviceChangeRequestSentToMap = isDeviceChangeRequestSentToMap;
    }

    public void setIsInitialized(boolean isInitialized) {
        this.isInitialized = isInitialized;
    }

    public void setIsKeyPairGenerated(boolean isKeyPairGenerated) {
        this.isKeyPairGenerated = isKeyPairGenerated;
    }

    public void setIsPinChanged(boolean isPinChanged) {
        this.isPinChanged = isPinChanged;
    }

    /**
     * Does not copy the row id or seStatus; the caller picks the instance, and so the row, that
     * receives the values. The certificate is encrypted on the way in, like the name.
     */
    public void setSeData(SecureElementData seData) {
        this.setSeType(seData.getSeType());
        this.setSepId(seData.getSepId());
        this.setSepImage(seData.getSepImage());
        this.setSeId(seData.getSeId());
        this.setSeIdType(seData.getSeIdType());
        this.setSeName(seData.getCardName());
        this.setDefaultCardId(seData.getDefaultCardId());
        this.setIsPinChanged(seData.isPinChanged());
        this.setIsKeyPairGenerated(seData.isKeyPairGenerated());
        this.setIsInitialized(seData.isInitialized());
        this.setIsDeviceChangeRequestSentToMap(seData.isDeviceChangeRequestSentToMap());
        this.setIsCsrSendToMap(seData.isCsrSendToMap());
        this.setCertificate(seData.getCertificate());
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public void setSeIdType(String seIdType) {
        this.seIdType = seIdType;
    }

    public void setSeName(String seName) {
        this.seName = encrypt(seName);
    }

    public void setSeStatus(String seStatus) {
        this.seStatus = seStatus;
    }

    public void setSeType(String seType) {
        this.seType = seType;
    }

    public void setSepId(String sepId) {
        this.sepId = sepId;
    }

    public void setSepImage(String sepImage) {
        this.sepImage = sepImage;
    }

    /**
     * Decrypts the name and the certificate for the returned text.
     */
    @Override public String toString() {
        return "SeModel{" +
            "seType='" + seType + "'" +
            "seId='" + seId + '\'' +
            ", seIdType='" + seIdType + '\'' +
            ", seName='" + decrypt(seName) + '\'' +
            ", isCsrSendToMap=" + isCsrSendToMap +
            ", isInitialized=" + isInitialized +
            ", isPinChanged=" + isPinChanged +
            ", isKeyPairGenerated=" + isKeyPairGenerated +
            ", isDeviceChangeRequestSentToMap=" + isDeviceChangeRequestSentToMap +
            ", certificate='" + decrypt(certificate) + '\'' +
            ", seStatus='" + seStatus + '\'' +
            ", sepId='" + sepId + '\'' +
            ", sepImage='" + sepImage + '\'' +
            ", defaultCardId='" + defaultCardId + '\'' +
            '}';
    }
}
