/*
 * Collects the data for a user registration: contact and carrier details, who registered the user
 * and how, identity and KYC values, two PINs, a list of Long ids, and an aspId with an
 * AspAdditionalData object. Every field is private with a plain getter and setter, and none is
 * validated, defaulted or derived from another, so unset fields stay null. The object does no work
 * of its own; a caller fills it field by field before use.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;

import java.util.List;

public class UserRegistrationRequest {

    private String msisdn; // user MSISDN
    private String mnoName; // mno for MSISDN
    private String email; // email
    /**
     * userType, registeredBy, registrationUserId and registrationMethod are free-form strings; no
     * enum or allowed set limits their values here.
     */
    private String userType;
    private String registeredBy;
    private String registrationUserId;
    private String registrationMethod;
    private String verificationData; // verification data
    private String locale;// locale

    /**
     * Kept by reference: the setter stores the caller's list and the getter returns that same
     * instance, so later changes to it through either side show up in this request; a null list
     * stays null.
     */
    private List<Long> tcidList;
    /**
     * Held as text rather than a number, so the characters the caller supplies are kept exactly as
     * given.
     */
    private String kycTrackingNo;

    private String name; // user name
    private String username;
    /**
     * paymentPin and walletPin are separate fields with no link between them; setting one leaves
     * the other untouched.
     */
    private String paymentPin;
    private String walletPin; // wallet PIN
    /**
     * A String rather than a boolean, so any text is accepted here and no true/false form is
     * enforced.
     */
    private String interestBearingAccount;
    private String nationality;
    /**
     * Date of birth kept as a raw string with no format check.
     */
    private String dateOfBirth;
    private String gender;
    private String photoId; // identity number
    private String photoIdType; // identity type
    private String address; // user address
    private String fatherName; // father name
    private String motherName; // user's mother name
    private String recommenderCode; // recommender code
    /**
     * aspId and aspAdditionalData are set independently; nothing requires one when the other is
     * present.
     */
    private String aspId;
    /**
     * Held by reference like the id list, so changes made to the passed object after setting are
     * seen through the getter.
     */
    private AspAdditionalData aspAdditionalData;

    public String getAddress() {
        return address;
    }

    public AspAdditionalData getAspAdditionalData() {
        return aspAdditionalData;
    }

    public String getAspId() {
        return aspId;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getGender() {
        return gender;
    }

    public String getInterestBearingAccount() {
        return interestBearingAccount;
    }

    public String getKycTrackingNo() {
        return kycTrackingNo;
    }

    public String getLocale() {
        return locale;
    }

    public String getMnoName() {
        return mnoName;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPaymentPin() {
        return paymentPin;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getPhotoIdType() {
        return photoIdType;
    }

    public String getRecommenderCode() {
        return recommenderCode;
    }

    public String getRegisteredBy() {
        return registeredBy;
    }

    public String getRegistrationMethod() {
        return registrationMethod;
    }

    public String getRegistrationUserId() {
        return registrationUserId;
    }

    public List<Long> getTcidList() {
        return tcidList;
    }

    public String getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public String getVerificationData() {
        return verificationData;
    }

    public String getWalletPin() {
        return walletPin;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAspAdditionalData(AspAdditionalData aspAdditionalData) {
        this.aspAdditionalData = aspAdditionalData;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Stores the text as given; no case or value normalisation happens.
     */
    public void setInterestBearingAccount(String interestBearingAccount) {
        this.interestBearingAccount = interestBearingAccount;
    }

    public void setKycTrackingNo(String kycTrackingNo) {
        this.kycTrackingNo = kycTrackingNo;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMnoName(String mnoName) {
        this.mnoName = mnoName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPaymentPin(String paymentPin) {
        this.paymentPin = paymentPin;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setPhotoIdType(String photoIdType) {
        this.photoIdType = photoIdType;
    }

    public void setRecommenderCode(String recommenderCode) {
        this.recommenderCode = recommenderCode;
    }

    public void setRegisteredBy(String registeredBy) {
        this.registeredBy = registeredBy;
    }

    public void setRegistrationMethod(String registrationMethod) {
        this.registrationMethod = registrationMethod;
    }

    public void setRegistrationUserId(String registrationUserId) {
        this.registrationUserId = registrationUserId;
    }

    /**
     * No defensive copy is made, and passing null clears the list.
     */
    public void setTcidList(List<Long> tcidList) {
        this.tcidList = tcidList;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVerificationData(String verificationData) {
        this.verificationData = verificationData;
    }

    public void setWalletPin(String walletPin) {
        this.walletPin = walletPin;
    }
}
