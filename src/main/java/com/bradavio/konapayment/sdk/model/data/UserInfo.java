/*
 * Carries a user's profile. It holds contact details and identity fields such as date of birth,
 * gender, nationality and nid number. It also holds the mno name, registration time and user id
 * type, a reward id, trust level, activity flag, user id, user type and verification method. Every
 * field is a reference or boxed type, so any of them can be null, and the setters store their
 * arguments without checks.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.map.client.enums.RegistrationUserIdType;

public class UserInfo {

    private String address;
    /**
     * The date of birth is a string, and no date format is enforced here.
     */
    private String dateOfBirth;
    private String email;
    private String gender;
    /**
     * This is boxed and stays null until setId is called.
     */
    private Long id;
    private String mnoName;
    /**
     * The mobile number and email are stored verbatim, with no format validation.
     */
    private String mobileNumber;
    private String name;
    private String nationality;
    /**
     * The number is stored as given, and nothing here masks it.
     */
    private String nidNumber;
    /**
     * This is a boxed Long, so an unset registration time reads null rather than 0. The class does
     * not fix its unit.
     */
    private Long registrationTime;
    /**
     * This enum value is stored as given. Nothing in this class changes how userId is read based
     * on it.
     */
    private RegistrationUserIdType registrationUserIdType;
    private String rewardId;
    /**
     * trustLevel, userActivityFlag, userType and verificationMethod are strings, so any value
     * passes. There are no enum or range checks here.
     */
    private String trustLevel;
    private String userActivityFlag;
    private String userId;
    private String userType;
    private String verificationMethod;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMnoName() {
        return mnoName;
    }

    public void setMnoName(String mnoName) {
        this.mnoName = mnoName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNidNumber() {
        return nidNumber;
    }

    public void setNidNumber(String nidNumber) {
        this.nidNumber = nidNumber;
    }

    public Long getRegistrationTime() {
        return registrationTime;
    }

    public void setRegistrationTime(Long registrationTime) {
        this.registrationTime = registrationTime;
    }

    public RegistrationUserIdType getRegistrationUserIdType() {
        return registrationUserIdType;
    }

    public void setRegistrationUserIdType(RegistrationUserIdType registrationUserIdType) {
        this.registrationUserIdType = registrationUserIdType;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setTrustLevel(String trustLevel) {
        this.trustLevel = trustLevel;
    }

    public String getUserActivityFlag() {
        return userActivityFlag;
    }

    public void setUserActivityFlag(String userActivityFlag) {
        this.userActivityFlag = userActivityFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getVerificationMethod() {
        return verificationMethod;
    }

    public void setVerificationMethod(String verificationMethod) {
        this.verificationMethod = verificationMethod;
    }
}
