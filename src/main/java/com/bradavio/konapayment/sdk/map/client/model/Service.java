/*
 * Describes one service entry: many descriptive string fields, a prepaid information object, and
 * lists of ids, item information and instance statuses. Gson binds the fields to JSON keys, with a
 * few renamed through SerializedName. Most accessors read and write fields directly. The exception
 * is serviceInfoList, which is copied entry by entry in both directions by cloning each
 * ServiceItemInformation, while the other two lists and the prepaid object pass by reference.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import com.google.gson.annotations.SerializedName;
import com.bradavio.konapayment.sdk.common.DebugLogger;

import java.util.ArrayList;

public class Service implements Cloneable {
    private String seType;
    PrepaidServiceInformation prepaidServiceInfo;
    private String groupId;
    private String serviceRequestOption;
    private String serviceProvider;
    private String category2;
    private String serviceRequestUrl;
    /**
     * With no SerializedName, Gson's default naming uses the field name itself as the key. The
     * matching accessors are setIsCopyable and isCopyable.
     */
    private boolean isCopyable;
    private ArrayList<String> wspIdList;
    private ArrayList<ServiceItemInformation> serviceInfoList;
    private String issuerId;
    private String serviceId;
    private String serviceType;
    /**
     * The JSON key shortDescription fills serviceShortDesc, and the Java field name is not used as
     * the key for fields annotated this way.
     */
    @SerializedName("shortDescription")
    private String serviceShortDesc;
    private String aid;
    private String category1;
    private String seIdType;
    private String serviceCateCd;
    private String serviceVersion;
    private ArrayList<ServiceInsStatus> serviceInstanceInfoList;
    private String brandType;
    /**
     * Bound to the thumbnailImageUrl key in JSON.
     */
    @SerializedName("thumbnailImageUrl")
    private String serviceThumbnailImgUrl;
    /**
     * A primitive int, so a missing value reads as 0.
     */
    private int maxCountPerId;
    private String aspId;
    private String seId;
    /**
     * Kept as the raw string from the expireDate key, and nothing here parses it as a date.
     */
    @SerializedName("expireDate")
    private String serviceExpiryDate;
    private String status;
    private String paymentNetworkVendorType;
    private String serviceSubType;

    /**
     * Bound to the imageUrl key in JSON.
     */
    @SerializedName("imageUrl")
    private String serviceImgUrl;

    private String serviceName;

    private String termsAndCondition;

    /**
     * Used as the log tag by setServiceInfoList, while getServiceInfoList logs under the literal
     * tag Service.
     */
    public static String TAG = Service.class.getName();

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field as it is. Strings are immutable, but wspIdList,
        // serviceInfoList, serviceInstanceInfoList and prepaidServiceInfo end up shared between
        // the original and the copy.
        Service aService = (Service) super.clone();
        return aService;
    }

    public String getAId() {
        return aid;
    }

    public String getAspId() {
        return aspId;
    }

    public String getBrandType() {
        return brandType;
    }

    public String getCategory1() {
        return category1;
    }

    public String getCategory2() {
        return category2;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIssuerId() {
        return issuerId;
    }

    public int getMaxCountPerId() {
        return maxCountPerId;
    }

    public String getPaymentNetworkVendorType() {
        return paymentNetworkVendorType;
    }

    public PrepaidServiceInformation getPrepaidServiceInfo() {
        return prepaidServiceInfo;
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

    public ArrayList<ServiceItemInformation> getServiceInfoList() {

        // A null list is passed through as null, so callers must tell it apart from an empty list.
        if (serviceInfoList == null) {
            return null;
        }
        // A new list of clones is built on each call, so edits to the returned list never reach
        // the stored one.
        ArrayList<ServiceItemInformation> serviceItemInformations = new ArrayList<>();
        for (ServiceItemInformation aServiceItemInformation : this.serviceInfoList) {
            try {
                serviceItemInformations.add((ServiceItemInformation) aServiceItemInformation.clone());
            } catch (CloneNotSupportedException e) {
                // An entry whose clone fails is logged and skipped, so the result can hold fewer
                // items than the stored list. The ClassCastException branch covers a clone that
                // returns some other type.
                DebugLogger.debugLog("Service", "CloneNotSupportedException", e);
            } catch (ClassCastException e) {
                DebugLogger.debugLog("Service", "ClassCastException", e);
            }
        }
        return serviceItemInformations;
    }

    public ArrayList<ServiceInsStatus> getServiceInstanceInfoList() {
        // Unlike serviceInfoList, this list is returned by reference, so changes made through it
        // alter this Service.
        return serviceInstanceInfoList;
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

    public String getServiceVersion() {
        return serviceVersion;
    }

    public String getStatus() {
        return status;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public ArrayList<String> getWspIdList() {
        // Returned by reference in the same way, with no copy.
        return wspIdList;
    }

    public boolean isCopyable() {
        return isCopyable;
    }

    public void setAId(String aid) {
        this.aid = aid;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public void setCategory1(String category1) {
        this.category1 = category1;
    }

    public void setCategory2(String category2) {
        this.category2 = category2;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIsCopyable(boolean isCopyable) {
        this.isCopyable = isCopyable;
    }

    public void setIssuerId(String issuerId) {
        this.issuerId = issuerId;
    }

    public void setMaxCountPerId(int maxCountPerId) {
        this.maxCountPerId = maxCountPerId;
    }

    public void setPaymentNetworkVendorType(String paymentNetworkVendorType) {
        this.paymentNetworkVendorType = paymentNetworkVendorType;
    }

    public void setPrepaidServiceInfo(PrepaidServiceInformation prepaidServiceInfo) {
        // Kept as the given reference, not cloned like the serviceInfoList entries.
        this.prepaidServiceInfo = prepaidServiceInfo;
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

    /**
     * Each call replaces the list with clones of the given entries; on a shallow clone the list it
     * shared with the original is left as it was.
     */
    public void setServiceInfoList(ArrayList<ServiceItemInformation> serviceItemsInfoList) {
        // A null argument throws NullPointerException at the loop after the old list has already
        // been replaced by an empty one.
        this.serviceInfoList = new ArrayList<>();
        for (ServiceItemInformation aServiceItemsInfo : serviceItemsInfoList) {
            try {
                this.serviceInfoList.add((ServiceItemInformation) aServiceItemsInfo.clone());
            } catch (CloneNotSupportedException e) {
                // Entries that cannot be cloned are logged under TAG and left out of the stored
                // list.
                DebugLogger.debugLog(TAG, e);
            }
        }
    }

    public void setServiceInstanceInfoList(ArrayList<ServiceInsStatus> serviceInstanceInfoList) {
        // Stores the caller's list itself, so later changes the caller makes to it show up here.
        this.serviceInstanceInfoList = serviceInstanceInfoList;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setServiceRequestOption(String svcReqOpn) {
        this.serviceRequestOption = svcReqOpn;
    }

    public void setServiceRequestUrl(String serviceRequestUrl) {
        this.serviceRequestUrl = serviceRequestUrl;
    }

    public void setServiceShortDesc(String serviceShortDesc) {
        this.serviceShortDesc = serviceShortDesc;
    }

    public void setServiceSubType(String svcSubTyp) {
        this.serviceSubType = svcSubTyp;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public void setWspIdList(ArrayList<String> wspIdList) {
        // Stores the caller's list itself, with no copy.
        this.wspIdList = wspIdList;
    }
}
