/*
 * Mutable catalogue entry for a service product: identity, names, categories, prices, recharge
 * limits, secure-element fields and request settings, each behind a plain getter and setter. Its
 * fields largely mirror ServiceDetail but lack card-level ones such as cardId, status and
 * timestamps. A few names differ between the two classes: productId instead of recordId, and
 * prepaidServiceType instead of prepaidType. Only the category setters transform their input, and
 * clone gives a shallow copy.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.card2.ServiceOption;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceProduct implements Cloneable, Serializable {

    /**
     * Set explicitly to 0.0 and false, which are also Java's defaults, so a fresh product reports
     * no face price and is not copyable.
     */
    private double facePrice = 0.0D;
    private boolean copyableToExternalSe = false;

    /**
     * Boxed, so it is null until setId runs. getId and setId map to this field, and unboxing a
     * null result throws NullPointerException.
     */
    private Long productId;
    private String serviceId;
    private String category1;
    private String category2;
    private String serviceName;
    private String aId;
    private String groupId;
    private String serviceImgUrl;
    private String serviceShortDesc;
    private String serviceSubType;
    private String serviceThumbnailImgUrl;
    private String serviceProvider;
    private String serviceType;
    private String serviceExpiryDate;
    /**
     * These ints default to 0 and the doubles below to 0.0 when never set. No setter rejects
     * negative values or checks that priceAmount, discountRate and facePrice agree.
     */
    private int maxCountPerId;
    private int loyaltyPoint;
    private String termsAndCondition;
    private boolean rechargeable;
    /**
     * clone copies this reference, so a product and its clone share one ServiceOption object.
     */
    private ServiceOption prepaidServiceType;
    private double discountRate;
    private double priceAmount;
    private double maxAmtRecharge;
    /**
     * Both request settings are stored as given, with no URL parsing or validation.
     */
    private String serviceRequestUrl;
    private String serviceRequestOption;
    private String seId;
    private String seIdType;
    private String seType;
    private String serviceVersion;
    private String serviceInsStatus;
    private String serviceCateCd;

    /**
     * Object.clone performs the copy. It cannot throw here because the class implements Cloneable,
     * and the public override lets other packages call it. Strings and the boxed productId are
     * immutable, so setting a String field on the clone never affects the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAId() {
        return aId;
    }

    public String getCategory1() {
        return category1;
    }

    public String getCategory2() {
        return category2;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public double getFacePrice() {
        return facePrice;
    }

    public String getGroupId() {
        return groupId;
    }

    public Long getId() {
        return productId;
    }

    public int getLoyaltyPoint() {
        return loyaltyPoint;
    }

    public double getMaxAmtRecharge() {
        return maxAmtRecharge;
    }

    public int getMaxCountPerId() {
        return maxCountPerId;
    }

    /**
     * Named prepaidServiceType here but prepaidType in ServiceDetail, so code copying between the
     * two must map the name.
     */
    public ServiceOption getPrepaidServiceType() {
        return prepaidServiceType;
    }

    public double getPriceAmount() {
        return priceAmount;
    }

    public String getSeId() {
        return seId;
    }

    public String getSeIdType() {
        return seIdType;
    }

    public String getSeType() {
        return seType;
    }

    public String getServiceCateCd() {
        return serviceCateCd;
    }

    public String getServiceExpiryDate() {
        return serviceExpiryDate;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceImgUrl() {
        return serviceImgUrl;
    }

    public String getServiceInsStatus() {
        return serviceInsStatus;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public String getServiceRequestOption() {
        return serviceRequestOption;
    }

    public String getServiceRequestUrl() {
        return serviceRequestUrl;
    }

    public String getServiceShortDesc() {
        return serviceShortDesc;
    }

    public String getServiceSubType() {
        return serviceSubType;
    }

    public String getServiceThumbnailImgUrl() {
        return serviceThumbnailImgUrl;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceVersion() { return serviceVersion; }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public boolean isCopyableToExternalSe() {
        return copyableToExternalSe;
    }

    public boolean isRechargeable() {
        return rechargeable;
    }

    public void setAId(String aId) {
        this.aId = aId;
    }

    /**
     * Null is stored as an empty string, so after any call getCategory1 never returns null. For
     * example, setCategory1(null) followed by getCategory1() gives "". Before the first call the
     * field is still null. ServiceDetail's setter, by contrast, keeps null.
     */
    public void setCategory1(String category1) {
        if (category1 == null) { this.category1 = "";} else { this.category1 = category1;}
    }

    /**
     * Same null-to-empty rule as setCategory1: setCategory2(null) leaves "" and any other value is
     * stored unchanged.
     */
    public void setCategory2(String category2) {
        if (category2 == null) {this.category2 = ""; } else {this.category2 = category2; }
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public void setFacePrice(double facePrice) {
        this.facePrice = facePrice;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(Long productId) {
        this.productId = productId;
    }

    /**
     * Named with an Is prefix while the getter is isCopyableToExternalSe; both touch the same
     * field, and setIsRechargeable pairs with isRechargeable the same way.
     */
    public void setIsCopyableToExternalSe(boolean copyableToExternalSe) {
        this.copyableToExternalSe = copyableToExternalSe;
    }

    public void setIsRechargeable(boolean rechargeable) {
        this.rechargeable = rechargeable;
    }

    public void setLoyaltyPoint(int loyaltyPoint) {
        this.loyaltyPoint = loyaltyPoint;
    }

    public void setMaxAmtRecharge(double maxAmtRecharge) {
        this.maxAmtRecharge = maxAmtRecharge;
    }

    public void setMaxCountPerId(int maxCountPerId) {
        this.maxCountPerId = maxCountPerId;
    }

    public void setPrepaidServiceType(ServiceOption prepaidServiceType) {
        this.prepaidServiceType = prepaidServiceType;
    }

    public void setPriceAmount(double priceAmount) {
        this.priceAmount = priceAmount;
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public void setSeIdType(String seIdType) {
        this.seIdType = seIdType;
    }

    public void setSeType(String seType) {
        this.seType = seType;
    }

    public void setServiceCateCd(String serviceCateCd) {
        this.serviceCateCd = serviceCateCd;
    }

    public void setServiceExpiryDate(String serviceExpiryDate) {
        this.serviceExpiryDate = serviceExpiryDate;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceImgUrl(String serviceImgUrl) {
        this.serviceImgUrl = serviceImgUrl;
    }

    public void setServiceInsStatus(String serviceInsStatus) {
        this.serviceInsStatus = serviceInsStatus;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setServiceRequestOption(String serviceRequestOption) {
        this.serviceRequestOption = serviceRequestOption;
    }

    public void setServiceRequestUrl(String serviceRequestUrl) {
        this.serviceRequestUrl = serviceRequestUrl;
    }

    public void setServiceShortDesc(String serviceShortDesc) {
        this.serviceShortDesc = serviceShortDesc;
    }

    public void setServiceSubType(String serviceSubType) {
        this.serviceSubType = serviceSubType;
    }

    public void setServiceThumbnailImgUrl(String serviceThumbnailImgUrl) {
        this.serviceThumbnailImgUrl = serviceThumbnailImgUrl;
    }

    public void setServiceItemInformationList(ArrayList<ServiceItemInfo> serviceItemInfos) {

    }


    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceVersion(String serviceVersion) { this.serviceVersion = serviceVersion; }

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

}
