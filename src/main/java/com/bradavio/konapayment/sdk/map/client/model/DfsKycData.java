/*
 * Holds one record of user, mobile, ID and tracking details with a status and a revert flag as a
 * Serializable bean.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

public class DfsKycData implements Serializable {

    /**
     * Date of birth is a Long rather than a date type and is null when absent; the unit of the
     * number is not fixed here.
     */
    private Long dateOfBirth;
    private String firstSubmittedBy;
    /**
     * idType and interest are boxed Integers, so unboxing either one while it is unset throws a
     * NullPointerException.
     */
    private Integer idType;
    private String  idValue;
    private Integer interest;
    private String kycTrackingNo;
    private String mapUserId;
    private String mobileNo;
    /**
     * Primitive, so it defaults to false and is never null; its accessor follows the isX form.
     */
    private boolean revertibleToPrevState;
    private String status;
    private String username;

    public Long getDateOfBirth() {
        return dateOfBirth;
    }

    public String getFirstSubmittedBy() {
        return firstSubmittedBy;
    }

    public Integer getIdType() {
        return idType;
    }

    public String getIdValue() {
        return idValue;
    }

    public Integer getInterest() {
        return interest;
    }

    public String getKycTrackingNo() {
        return kycTrackingNo;
    }

    public String getMapUserId() {
        return mapUserId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public boolean isRevertibleToPrevState() {
        return revertibleToPrevState;
    }

    public void setFirstSubmittedBy(String firstSubmittedBy) {
        this.firstSubmittedBy = firstSubmittedBy;
    }

    public void setKycTrackingNo(String kycTrackingNo) {
        this.kycTrackingNo = kycTrackingNo;
    }

    public void setMapUserId(String mapUserId) {
        this.mapUserId = mapUserId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setRevertibleToPrevState(boolean revertibleToPrevState) {
        this.revertibleToPrevState = revertibleToPrevState;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
