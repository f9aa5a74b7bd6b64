package com.bradavio.konapayment.sdk.map.client.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Serializable address; toString gives a short display line of area, thana and district only.
 */
public class Address implements Serializable {

    /**
     * Keep fixed at 1L so serialized addresses stay readable while the fields stay compatible.
     */
    static final long serialVersionUID = 1L;

    private String area;
    private String bazar;
    private String district;
    private String division;
    private String flatNo;
    private String holdingAddress;
    private String homeNo;
    private String postCode;
    private String roadNo;
    private String thana;
    private String union;

    /**
     * Get the 'area' element value.
     *
     * @return value
     */
    public String getArea() {
        return area;
    }

    /**
     * Get the 'bazar' element value.
     *
     * @return value
     */
    public String getBazar() {
        return bazar;
    }

    /**
     * Get the 'district' element value.
     *
     * @return value
     */
    public String getDistrict() {
        return district;
    }

    /**
     * Get the 'division' element value.
     *
     * @return value
     */
    public String getDivision() {
        return division;
    }

    /**
     * Get the 'flatNo' element value.
     *
     * @return value
     */
    public String getFlatNo() {
        return flatNo;
    }

    public String getHoldingAddress() {
        return holdingAddress;
    }

    /**
     * Get the 'homeNo' element value.
     *
     * @return value
     */
    public String getHomeNo() {
        return homeNo;
    }

    /**
     * Get the 'postCode' element value.
     *
     * @return value
     */
    public String getPostCode() {
        return postCode;
    }

    /**
     * Get the 'roadNo' element value.
     *
     * @return value
     */
    public String getRoadNo() {
        return roadNo;
    }

    /**
     * Get the 'thana' element value.
     *
     * @return value
     */
    public String getThana() {
        return thana;
    }

    /**
     * Get the 'union' element value.
     *
     * @return value
     */
    public String getUnion() {
        return union;
    }

    /**
     * Set the 'area' element value.
     *
     * @param area
     */
    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Set the 'bazar' element value.
     *
     * @param bazar
     */
    public void setBazar(String bazar) {
        this.bazar = bazar;
    }

    /**
     * Set the 'district' element value.
     *
     * @param district
     */
    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Set the 'division' element value.
     *
     * @param division
     */
    public void setDivision(String division) {
        this.division = division;
    }

    /**
     * Set the 'flatNo' element value.
     *
     * @param flatNo
     */
    public void setFlatNo(String flatNo) {
        this.flatNo = flatNo;
    }

    public void setHoldingAddress(String holdingAddress) {
        this.holdingAddress = holdingAddress;
    }

    /**
     * Set the 'homeNo' element value.
     *
     * @param homeNo
     */
    public void setHomeNo(String homeNo) {
        this.homeNo = homeNo;
    }

    /**
     * Set the 'postCode' element value.
     *
     * @param postCode
     */
    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    /**
     * Set the 'roadNo' element value.
     *
     * @param roadNo
     */
    public void setRoadNo(String roadNo) {
        this.roadNo = roadNo;
    }

    /**
     * Set the 'thana' element value.
     *
     * @param thana
     */
    public void setThana(String thana) {
        this.thana = thana;
    }

    /**
     * Set the 'union' element value.
     *
     * @param union
     */
    public void setUnion(String union) {
        this.union = union;
    }

    /**
     * Builds a comma-separated line from area, thana and district, skipping any that are null or
     * empty; the other fields are left out.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(area)) {
            stringBuilder.append(area);
        }
        // The separator is added before thana even when area was skipped, so missing area gives a
        // leading comma, e.g. ", Mirpur, Dhaka".
        if (!TextUtils.isEmpty(thana)) {
            stringBuilder.append(", ").append(thana);
        }
        if (!TextUtils.isEmpty(district)) {
            stringBuilder.append(", ").append(district);
        }

        // Returns an empty string, never null, when all three parts are empty.
        return stringBuilder.toString();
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
