/*
 * Groups the extra data sent with a registration: bank information, lists of documents and
 * nominees, family names, addresses, purpose and several flags. It is a mutable bean with getters
 * and setters only, and every field is null until it is set. Nothing here checks any value or
 * links one field to another, so the caller is responsible for completeness and consistency.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.util.List;

public class AspAdditionalData {
    /**
     * A nested object of a type defined elsewhere; it is stored and returned as the same
     * reference.
     */
    private BankInformation bankInformation;
    /**
     * Stored by reference, so setDocumentList keeps the caller's list and getDocumentList returns
     * that same list, and edits made on either side appear in both.
     */
    private List<RegistrationDocument> documentList;
    private String emergencyContactNo;
    private String fatherName;
    /**
     * Held as a String rather than a boolean, so the accepted values are whatever caller and
     * receiver agree on; nothing here checks them.
     */
    private String islamicAccount;
    private String kycType;
    private String motherName;
    /**
     * Shares its list with the caller in the same way as documentList; the field is null until
     * set, not an empty list.
     */
    private List<NomineeInfo> nomineeInfoList;
    private String occupation;
    private String ocrReferenceId;
    /**
     * The present and permanent addresses are plain strings, unlike the structured Address type
     * used by Account; this class does no conversion between the two.
     */
    private String permanentAddress;
    private String presentAddress;
    private String purpose;
    private String rewardId;
    /**
     * A text flag with no checked values; null means it was never set.
     */
    private String userActivityFlag;

    public BankInformation getBankInformation() {
        return bankInformation;
    }

    public List<RegistrationDocument> getDocumentList() {
        return documentList;
    }

    public String getEmergencyContactNo() {
        return emergencyContactNo;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getIslamicAccount() {
        return islamicAccount;
    }

    public String getKycType() {
        return kycType;
    }

    public String getMotherName() {
        return motherName;
    }

    public List<NomineeInfo> getNomineeInfoList() {
        return nomineeInfoList;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOcrReferenceId() {
        return ocrReferenceId;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getUserActivityFlag() {
        return userActivityFlag;
    }

    public void setBankInformation(BankInformation bankInformation) {
        this.bankInformation = bankInformation;
    }

    /**
     * Replaces the stored reference, so passing null clears the list rather than emptying it.
     */
    public void setDocumentList(List<RegistrationDocument> documentList) {
        this.documentList = documentList;
    }

    public void setEmergencyContactNo(String emergencyContactNo) {
        this.emergencyContactNo = emergencyContactNo;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setIslamicAccount(String islamicAccount) {
        this.islamicAccount = islamicAccount;
    }

    public void setKycType(String kycType) {
        this.kycType = kycType;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setNomineeInfoList(List<NomineeInfo> nomineeInfoList) {
        this.nomineeInfoList = nomineeInfoList;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOcrReferenceId(String ocrReferenceId) {
        this.ocrReferenceId = ocrReferenceId;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setUserActivityFlag(String userActivityFlag) {
        this.userActivityFlag = userActivityFlag;
    }
}
