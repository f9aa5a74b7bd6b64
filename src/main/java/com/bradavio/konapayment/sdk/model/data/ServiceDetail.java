/*
 * Mutable record of one service. It combines catalogue fields (names, images, prices, categories,
 * recharge limits) with card-level fields such as cardId, displayablePan, status, expiry and
 * timestamps. Every field is read and written through a plain getter and setter with no checks,
 * conversion or cross-field rules, so callers own consistency. clone gives a shallow
 * field-by-field copy. Because the class is Serializable, renaming or retyping a field changes
 * what Java serialization writes.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.card2.ServiceOption;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceDetail implements Cloneable, Serializable {

    /**
     * Both timestamps start at 0 and change only through their setters. The class never stamps
     * them itself, and no unit is fixed here.
     */
    private long activateTimestamp = 0L;
    private long lastDefaultCardSetTimestamp = 0L;
    /**
     * Accessed through getAId and setAId.
     */
    private String aId;
    /**
     * Set explicitly to 0.0. priceAmount, discountRate and maxAmtRecharge also start at 0.0 as
     * Java defaults. No setter checks sign or range, so a negative amount is stored as given.
     */
    private double facePrice = 0.0D;
    private String groupId;
    /**
     * Both flags start false and are written by setIsCopyableToExternalSe and
     * setIsCopiedToExternalSe. Nothing links the two, so a service can be marked copied without
     * being marked copyable.
     */
    private boolean copyableToExternalSe = false;
    private boolean copiedToExternalSe = false;
    private String serviceProvider;
    private String appRefId;
    private double discountRate;
    /**
     * ServiceProduct's category setters turn null into an empty string, but these store null
     * unchanged, so getCategory1 and getCategory2 can return null here.
     */
    private String category1;
    private String category2;
    private String par;
    private double priceAmount;
    /**
     * Boxed, so it is null until setId runs, and unboxing that null throws NullPointerException.
     * It is a separate value from serviceId and cardId.
     */
    private Long recordId;
    private String serviceId;
    private String brandType;
    private String serviceType;
    private String serviceName;
    private String serviceImgUrl;
    private String serviceThumbnailImgUrl;
    /**
     * One of two expiry values in different forms: this one is a String and cardExpiryTime is a
     * long. Nothing converts between them or checks that they agree.
     */
    private String serviceExpiryDate;
    /**
     * maxCountPerId and loyaltyPoint default to 0 when never set, and no setter rejects negative
     * values.
     */
    private int maxCountPerId;
    private int loyaltyPoint;
    private String termsAndCondition;
    private boolean rechargeable;
    private String serviceSubType;
    /**
     * Named prepaidType here but prepaidServiceType in ServiceProduct, so code copying between the
     * two must map the name. clone copies this reference, so a copy shares the same ServiceOption
     * object.
     */
    private ServiceOption prepaidType;
    private double maxAmtRecharge;
    private String serviceRequestUrl;
    private String serviceRequestOption;
    private String seId;
    private String seIdType;
    private String seType;
    private String serviceVersion;
    /**
     * serviceInsStatus and status are separate fields with separate setters, and nothing keeps
     * them in step.
     */
    private String serviceInsStatus;
    private String cardId;
    private String status;
    private String purpose;
    private String displayablePan;
    private String paymentNetworkVendorType;
    private long cardExpiryTime;
    private String serviceShortDesc;
    private String serviceCateCd;
    private String issuerId;
    private String aspId;
    private boolean cardLifeExtendRequired;

    // whether the card service profile for this service is available locally
    private boolean cardProfileAvailableLocally = false;

    /**
     * Object.clone copies every field into a new ServiceDetail. It does not throw here because the
     * class implements Cloneable, and this override makes it public. The copy is shallow:
     * primitives and immutable String and Long values are independent afterwards, while
     * prepaidType points to the same object in both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAId() {
        return aId;
    }

    public long getActivateTimestamp() {
        return activateTimestamp;
    }

    public String getAppRefId() {
        return appRefId;
    }

    public String getAspId() {
        return aspId;
    }

    public String getBrandType() {
        return brandType;
    }

    public long getCardExpiryTime() {
        return cardExpiryTime;
    }

    public String getCardId() {
        return cardId;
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

    public String getDisplayablePan() {
        return displayablePan;
    }

    public double getFacePrice() {
        return facePrice;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Returns recordId, which may be null before setId is called.
     */
    public Long getId() {
        return recordId;
    }

    public String getIssuerId() {
        return this.issuerId;
    }

    public long getLastDefaultCardSetTimestamp() {
        return lastDefaultCardSetTimestamp;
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

    public String getPar() {
        return par;
    }

    public String getPaymentNetworkVendorType() {
        return paymentNetworkVendorType;
    }

    public ServiceOption getPrepaidType() {
        return prepaidType;
    }

    public double getPriceAmount() {
        return priceAmount;
    }

    public String getPurpose() {
        return purpose;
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
        return this.serviceShortDesc;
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

    public String getServiceVersion() {
        return serviceVersion;
    }

    /**
     * Current card status
     */
    public String getStatus() {
        return status;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    /**
     * Plain flag set by setCardLifeExtendRequired; the class does not derive it from
     * cardExpiryTime or any other field.
     */
    public boolean isCardLifeExtendRequired() {
        return cardLifeExtendRequired;
    }

    /**
     * False until setCardProfileAvailableLocally(true) is called; like the other flags, the class
     * never updates it itself.
     */
    public boolean isCardProfileAvailableLocally() {
        return cardProfileAvailableLocally;
    }

    public boolean isCopiedToExternalSe() {
        return copiedToExternalSe;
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

    public void setActivateTimestamp(long activateTimestamp) {
        this.activateTimestamp = activateTimestamp;
    }

    public void setAppRefId(String appRefId) {
        this.appRefId = appRefId;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public void setCardExpiryTime(long cardExpiryTime) {
        this.cardExpiryTime = cardExpiryTime;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardLifeExtendRequired(boolean cardLifeExtendRequired) {
        this.cardLifeExtendRequired = cardLifeExtendRequired;
    }

    public void setCardProfileAvailableLocally(boolean cardProfileAvailableLocally) {
        this.cardProfileAvailableLocally = cardProfileAvailableLocally;
    }

    public void setCategory1(String category1) {
        this.category1 = category1;
    }

    public void setCategory2(String category2) {
        this.category2 = category2;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public void setDisplayablePan(String displayablePan) {
        this.displayablePan = displayablePan;
    }

    public void setFacePrice(double facePrice) {
        this.facePrice = facePrice;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Accepts null, which makes getId return null again.
     */
    public void setId(Long recordId) {
        this.recordId = recordId;
    }

    /**
     * Setters for boolean fields are named setIsX while their getters are named isX; each pair
     * reads and writes the same field.
     */
    public void setIsCopiedToExternalSe(boolean copiedToExternalSe) {
        this.copiedToExternalSe = copiedToExternalSe;
    }

    public void setIsCopyableToExternalSe(boolean copyableToExternalSe) {
        this.copyableToExternalSe = copyableToExternalSe;
    }

    public void setIsRechargeable(boolean rechargeable) {
        this.rechargeable = rechargeable;
    }

    public void setIssuerId(String issuerId) {
        this.issuerId = issuerId;
    }

    public void setLastDefaultCardSetTimestamp(long lastDefaultCardSetTimestamp) {
        this.lastDefaultCardSetTimestamp = lastDefaultCardSetTimestamp;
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

    public void setPar(String par) {
        this.par = par;
    }

    public void setPaymentNetworkVendorType(String paymentNetworkVendorType) {
        this.paymentNetworkVendorType = paymentNetworkVendorType;
    }

    public void setPrepaidType(ServiceOption prepaidType) {
        this.prepaidType = prepaidType;
    }

    public void setPriceAmount(double priceAmount) {
        this.priceAmount = priceAmount;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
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

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public void setServiceItemInformationList(ArrayList<ServiceItemDetail> serviceItemDetails) {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }
}
