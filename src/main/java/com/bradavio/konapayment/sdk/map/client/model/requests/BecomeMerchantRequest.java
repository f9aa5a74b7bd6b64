/*
 * Gathers six String values for a request to register a user as a merchant: user id, merchant
 * account type, shop name and address, TIN number and trade licence number. Each field has a plain
 * getter and setter. Nothing is validated, so empty or null values pass through unchanged.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class BecomeMerchantRequest {
    /**
     * mapUserId links the request to an existing user. It is stored as text, with no lookup or
     * check made here.
     */
    private String mapUserId;
    private String merchantAccountType;
    private String shopAddress;
    private String shopName;
    private String tinNumber;
    private String tradeLicenseNumber;

    public String getMapUserId() {
        return mapUserId;
    }

    public String getMerchantAccountType() {
        return merchantAccountType;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTinNumber() {
        return tinNumber;
    }

    public String getTradeLicenseNumber() {
        return tradeLicenseNumber;
    }

    public void setMapUserId(String mapUserId) {
        this.mapUserId = mapUserId;
    }

    public void setMerchantAccountType(String merchantAccountType) {
        this.merchantAccountType = merchantAccountType;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTinNumber(String tinNumber) {
        this.tinNumber = tinNumber;
    }

    public void setTradeLicenseNumber(String tradeLicenseNumber) {
        this.tradeLicenseNumber = tradeLicenseNumber;
    }
}
