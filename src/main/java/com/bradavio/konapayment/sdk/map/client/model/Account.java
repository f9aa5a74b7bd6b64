package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

/**
 * Serializable account snapshot; the fixed serialVersionUID lets stored or passed instances
 * deserialize while the field set stays compatible.
 */
public class Account implements Serializable {

    /**
     * Keep this at 1L unless the serialized form changes incompatibly; changing it makes earlier
     * serialized instances unreadable.
     */
    static final long serialVersionUID = 1L;

    private Address address;
    private String mapUserId;
    private String mobileNo;
    private String name;
    /**
     * A primitive long, so an absent value reads as 0 rather than null.
     */
    private long   noOfKyc;
    private String orgName;
    private String partnerId;
    private String photoUrl;
    private String playerId;
    private String status;
    /**
     * Totals are kept as strings, exactly as received, with no numeric parsing in this class.
     */
    private String totalCashRequisition;
    private String totalEMoneyRequisition;

    /**
     * Get the 'address' element value.
     *
     * @return value
     */
    public Address getAddress() {
        return address;
    }

    /**
     * Get the 'mapUserId' element value.
     *
     * @return value
     */
    public String getMapUserId() {
        return mapUserId;
    }

    /**
     * Get the 'mobileNo' element value.
     *
     * @return value
     */
    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * Get the 'name' element value.
     *
     * @return value
     */
    public String getName() {
        return name;
    }

    public long getNoOfKyc() {
        return noOfKyc;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPlayerId() {
        return playerId;
    }

    /**
     * Get the 'status' element value.
     *
     * @return value
     */
    public String getStatus() {
        return status;
    }

    public String getTotalCashRequisition() {
        return totalCashRequisition;
    }

    public String getTotalEMoneyRequisition() {
        return totalEMoneyRequisition;
    }

    /**
     * Set the 'address' element value.
     *
     * @param address
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Set the 'mapUserId' element value.
     *
     * @param mapUserId
     */
    public void setMapUserId(String mapUserId) {
        this.mapUserId = mapUserId;
    }

    /**
     * Set the 'mobileNo' element value.
     *
     * @param mobileNo
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Set the 'name' element value.
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setNoOfKyc(long noOfKyc) {
        this.noOfKyc = noOfKyc;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }


    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    /**
     * Set the 'status' element value.
     *
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalCashRequisition(String totalCashRequisition) {
        this.totalCashRequisition = totalCashRequisition;
    }

    public void setTotalEMoneyRequisition(String totalEMoneyRequisition) {
        this.totalEMoneyRequisition = totalEMoneyRequisition;
    }

    /**
     * Get the 'serialVersionUID' element value.
     *
     * @return value
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
