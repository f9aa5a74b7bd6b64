/*
 * Holds one customer's profile as a mutable bean of twenty-seven String fields plus one nested
 * AspAdditionalData, each reached through a plain getter and setter. No value is validated,
 * converted or defaulted. Dates, flags and codes stay as text exactly as the caller set them, and
 * any field never set reads back as null. Setters can run in any order and any number of times;
 * the last call for a field wins.
 */
package com.bradavio.konapayment.sdk.map.client.model;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs.
 */
public class CustomerData {

    private String address;
    /**
     * Held by reference: the setter stores the object it is given and the getter returns that same
     * object, so changes made through either reference show up in this customer.
     */
    private AspAdditionalData aspAdditionalData;
    private String aspId;
    /**
     * Date of birth is kept as a String with no enforced format, so whatever text the caller
     * supplies, or null, comes back unchanged.
     */
    private String dob;
    private String email;
    private String fatherName;
    private String gender;
    private String idType;
    /**
     * Although it reads like a yes/no value, this is free text rather than a boolean, so callers
     * must agree on its values; unset means null, not false.
     */
    private String interestBearingAccount;
    private String interestCategoryCode;
    private String kycTrackingNo;
    private String locale;
    private String mnoName;
    private String motherName;
    private String name;
    private String nationality;
    private String ocrReferenceId;
    private String phoneNumber;
    private String photoId;
    private String promoCode;
    private String recommenderCode;
    /**
     * Stored as text like dob; no parsing, ordering or time-zone handling happens here.
     */
    private String registeredAt;
    private String registeredBy;
    /**
     * A String, so comparing trust levels means parsing or matching text outside this class;
     * nothing here ranks them.
     */
    private String trustLevel;
    private String userId;
    private String userType;
    private String username;
    private String verificationData;

    public String getAddress() {
        return address;
    }

    public AspAdditionalData getAspAdditionalData() {
        return aspAdditionalData;
    }

    public String getAspId() {
        return aspId;
    }

    public String getDob() {
        return dob;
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

    public String getIdType() {
        return idType;
    }

    public String getInterestBearingAccount() {
        return interestBearingAccount;
    }

    public String getInterestCategoryCode() {
        return interestCategoryCode;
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

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getOcrReferenceId() {
        return ocrReferenceId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getRecommenderCode() {
        return recommenderCode;
    }

    public String getRegisteredAt() {
        return registeredAt;
    }

    public String getRegisteredBy() {
        return registeredBy;
    }

    public String getTrustLevel() {
        return trustLevel;
    }

    public String getUserId() {
        return userId;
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

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Passing null clears the nested data; a non-null argument is stored as is, not copied.
     */
    public void setAspAdditionalData(AspAdditionalData aspAdditionalData) {
        this.aspAdditionalData = aspAdditionalData;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setDob(String dob) {
        this.dob = dob;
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

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setInterestBearingAccount(String interestBearingAccount) {
        this.interestBearingAccount = interestBearingAccount;
    }

    public void setInterestCategoryCode(String interestCategoryCode) {
        this.interestCategoryCode = interestCategoryCode;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setOcrReferenceId(String ocrReferenceId) {
        this.ocrReferenceId = ocrReferenceId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setRecommenderCode(String recommenderCode) {
        this.recommenderCode = recommenderCode;
    }

    public void setRegisteredAt(String registeredAt) {
        this.registeredAt = registeredAt;
    }

    public void setRegisteredBy(String registeredBy) {
        this.registeredBy = registeredBy;
    }

    public void setTrustLevel(String trustLevel) {
        this.trustLevel = trustLevel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
}
