/*
 * Describes one depot as a mutable bean. It holds a Long id and a DepotType, contact fields, an
 * address and postcode, name and address fields with a Bn suffix, routing and SWIFT codes, and a
 * coordinate pair. Every field is an object type, so any field never set reads back as null;
 * nothing validates or links the values.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import com.bradavio.konapayment.sdk.map.client.enums.DepotType;

public class DepotData {
    private String address;
    private String addressBn;
    private Long depotId;
    private DepotType depotType;
    private String email;
    private String famousPlaceName;
    /**
     * Latitude and longitude are boxed Doubles set separately, so one can be present while the
     * other is null. Check both before using them as a position, since unboxing a null throws.
     */
    private Double latitude;
    private Double longitude;
    private String mobileNo;
    private String name;
    /**
     * nameBn is independent of name, and addressBn of address; setting one never fills or changes
     * the other.
     */
    private String nameBn;
    private String postcode;
    private String routingNo;
    private String swiftCode;

    public String getAddress() {
        return address;
    }

    public String getAddressBn() {
        return addressBn;
    }

    /**
     * Null until setDepotId runs. Compare ids with equals, since == on two Long objects compares
     * references.
     */
    public Long getDepotId() {
        return depotId;
    }

    public DepotType getDepotType() {
        return depotType;
    }

    public String getEmail() {
        return email;
    }

    public String getFamousPlaceName() {
        return famousPlaceName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getNameBn() { return nameBn; }

    public String getPostcode() {
        return postcode;
    }

    public String getRoutingNo() {
        return routingNo;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressBn(String addressBn) {
        this.addressBn = addressBn;
    }

    public void setDepotId(Long depotId) {
        this.depotId = depotId;
    }

    public void setDepotType(DepotType depotType) {
        this.depotType = depotType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFamousPlaceName(String famousPlaceName) {
        this.famousPlaceName = famousPlaceName;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameBn(String nameBn) { this.nameBn = nameBn; }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setRoutingNo(String routingNo) {
        this.routingNo = routingNo;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }
}
