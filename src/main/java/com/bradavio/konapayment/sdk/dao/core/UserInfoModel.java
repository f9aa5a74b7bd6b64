/*
 * Maps the single user's profile to a table row and converts it to and from UserInfo. setUserInfo
 * copies the fields in and stores the registration id type as its code string, and getUserInfoData
 * copies them out and maps the code back to the enum. The DAO reuses one row, so values written by
 * setUserInfo replace the earlier ones, with one exception: a null registration type leaves the
 * stored code in place.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.map.client.enums.RegistrationUserIdType;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "UserInfoModel")
public class UserInfoModel extends EncryptedModel {

    public static final String TAG = "com.bradavio.konapayment.sdk.dao.core.UserInfoModel";

    @Column(name = "name")
    private String name;
    @Column(name = "dateOfBirth")
    private String dateOfBirth;
    @Column(name = "email")
    private String email;
    @Column(name = "gender")
    private String gender;
    @Column(name = "userId")
    private String userId;
    /**
     * Holds the code of a RegistrationUserIdType, not the enum name; getUserInfoData converts it
     * back.
     */
    @Column(name = "registrationUserIdType")
    private String registrationUserIdType;
    @Column(name = "rewardId")
    private String rewardId;
    @Column(name = "userActivityFlag")
    private String userActivityFlag;
    /**
     * A nullable Long, so a missing registration time stays null instead of becoming zero.
     */
    @Column(name = "registrationTime")
    private Long registrationTime;
    @Column(name = "mnoName")
    private String mnoName;
    @Column(name = "mobileNumber")
    private String mobileNumber;
    @Column(name = "nationality")
    private String nationality;
    @Column(name = "address")
    private String address;
    @Column(name = "userType")
    private String userType;
    @Column(name = "nidNumber")
    private String nidNumber;
    @Column(name = "verificationMethod")
    private String verificationMethod;

    public UserInfoModel() {
        super();
    }

    public String getAddress() {
        return address;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getMnoName() {
        return mnoName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNidNumber() {
        return nidNumber;
    }

    public Long getRegistrationTime() {
        return registrationTime;
    }

    public String getRegistrationUserIdType() {
        return registrationUserIdType;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getUserActivityFlag() {
        return userActivityFlag;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Includes the row id, which is null-backed for an unsaved model, so callers can tell whether
     * this came from a stored row.
     */
    public UserInfo getUserInfoData() {
        UserInfo userInfo = new UserInfo();

        userInfo.setId(getId());
        userInfo.setName(getName());
        userInfo.setDateOfBirth(getDateOfBirth());
        userInfo.setEmail(getEmail());
        userInfo.setGender(getGender());
        userInfo.setMnoName(getMnoName());
        userInfo.setMobileNumber(getMobileNumber());
        userInfo.setNationality(getNationality());
        userInfo.setAddress(getAddress());
        userInfo.setVerificationMethod(getVerificationMethod());
        userInfo.setUserId(getUserId());
        userInfo.setUserType(getUserType());
        userInfo.setNidNumber(getNidNumber());
        // Only the EMAIL and MOBILE codes are mapped; any other stored code, or null, leaves the
        // registration type unset on the result.
        if (getRegistrationUserIdType() != null) {
            if (getRegistrationUserIdType().equals(RegistrationUserIdType.EMAIL.getCode())) {
                userInfo.setRegistrationUserIdType(RegistrationUserIdType.EMAIL);
            } else if (getRegistrationUserIdType().equals(RegistrationUserIdType.MOBILE.getCode())) {
                userInfo.setRegistrationUserIdType(RegistrationUserIdType.MOBILE);
            }
        }
        userInfo.setRewardId(getRewardId());
        userInfo.setUserActivityFlag(getUserActivityFlag());
        userInfo.setRegistrationTime(getRegistrationTime());
        return userInfo;
    }

    public String getUserType() {
        return userType;
    }

    public String getVerificationMethod() {
        return verificationMethod;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMnoName(String mnoName) {
        this.mnoName = mnoName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNidNumber(String nidNumber) {
        this.nidNumber = nidNumber;
    }

    public void setRegistrationTime(Long registrationTime) {
        this.registrationTime = registrationTime;
    }

    public void setRegistrationUserIdType(String registrationUserIdType) {
        this.registrationUserIdType = registrationUserIdType;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setUserActivityFlag(String userActivityFlag) {
        this.userActivityFlag = userActivityFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Does not copy the id; the row keeps its own identity, and the DAO writes the saved id back
     * to the UserInfo.
     */
    public void setUserInfo(UserInfo userInfo) {
        setName(userInfo.getName());
        setDateOfBirth(userInfo.getDateOfBirth());
        setEmail(userInfo.getEmail());
        setGender(userInfo.getGender());
        setMnoName(userInfo.getMnoName());
        setMobileNumber(userInfo.getMobileNumber());
        setNationality(userInfo.getNationality());
        setAddress(userInfo.getAddress());
        setVerificationMethod(userInfo.getVerificationMethod());
        setUserId(userInfo.getUserId());
        // Skipped when null, so the previously stored code survives. For example, saving MOBILE
        // and then saving with a null type still reads back MOBILE.
        if (userInfo.getRegistrationUserIdType() != null) {
            setRegistrationUserIdType(userInfo.getRegistrationUserIdType().getCode());
        }
        // Unlike the registration type, a null here overwrites the stored value.
        setRewardId(userInfo.getRewardId());
        setUserActivityFlag(userInfo.getUserActivityFlag());
        setRegistrationTime(userInfo.getRegistrationTime());
        // nidNumber and userType are copied after the other fields; the order of these setters has
        // no effect because each writes only its own field.
        setNidNumber(userInfo.getNidNumber());
        setUserType(userInfo.getUserType());
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVerificationMethod(String verificationMethod) {
        this.verificationMethod = verificationMethod;
    }
}
