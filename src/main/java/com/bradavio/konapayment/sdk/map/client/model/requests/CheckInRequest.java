/*
 * Carries a check-in position together with the ids of the caller, through plain getters and
 * setters for each of its five fields.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class CheckInRequest {
    /**
     * Coordinates use boxed Double rather than double, so an unset latitude or longitude stays
     * null instead of defaulting to 0.0, and no range is checked.
     */
    private Double lat;
    private Double lng;
    private String mobileNo;
    private String requestorId;
    private String userId;

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getRequestorId() {
        return requestorId;
    }

    public String getUserId() {
        return userId;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
