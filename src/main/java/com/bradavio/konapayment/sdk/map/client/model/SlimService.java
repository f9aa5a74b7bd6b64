/*
 * A lighter service description with category strings, prepaid information, status, display
 * fields, a tag list and a copyable flag. Most setters store values as given, but the two category
 * setters turn null into an empty string. Once set, category1 and category2 are therefore never
 * null, although before any set call they still are.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.util.List;

public class SlimService implements Cloneable {
    public static String TAG = Service.class.getName();

    private String category1;
    private String category2;
    private PrepaidServiceInformation prepaidServiceInfo;
    private String seType;
    private String serviceId;
    private String serviceImageUrl;
    private String serviceName;
    private String serviceThumbnailUrl;
    private String shortDescription;
    private String status;
    private List<String> tagList;
    private boolean isCopyable;

    public static String getTAG() {
        return TAG;
    }

    /**
     * TAG is a public static, non-final string, so this changes it for every instance and for
     * every other reader at once.
     */
    public static void setTAG(String tag) {
        TAG = tag;
    }

    public String getCategory1() {
        return category1;
    }

    public String getCategory2() {
        return category2;
    }

    public PrepaidServiceInformation getPrepaidServiceInfo() {
        return prepaidServiceInfo;
    }

    public String getSeType() {
        return seType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceImageUrl() {
        return serviceImageUrl;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceThumbnailUrl() {
        return serviceThumbnailUrl;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getTagList() {
        // Returned by reference, so changes made through the returned list alter this object.
        return tagList;
    }

    public boolean isCopyable() {
        return isCopyable;
    }

    public void setCategory1(String category1) {
        // For example, setCategory1(null) stores an empty string, so getCategory1 returns "" and
        // callers can compare it without a null check.
        if (category1 == null) {
            this.category1 = "";
        } else {
            this.category1 = category1;
        }
    }

    public void setCategory2(String category2) {
        if (category2 == null) {
            this.category2 = "";
        } else {
            this.category2 = category2;
        }
    }

    public void setCopyable(boolean copyable) {
        isCopyable = copyable;
    }

    public void setPrepaidServiceInfo(PrepaidServiceInformation prepaidServiceInfo) {
        this.prepaidServiceInfo = prepaidServiceInfo;
    }

    /**
     * The parameter name differs, but the value goes into seType unchanged.
     */
    public void setSeType(String subscriptionType) {
        this.seType = subscriptionType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceImageUrl(String serviceImage) {
        this.serviceImageUrl = serviceImage;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceThumbnailUrl(String serviceThumbnailUrl) {
        this.serviceThumbnailUrl = serviceThumbnailUrl;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTagList(List<String> tagList) {
        // Stores the caller's list itself rather than a copy.
        this.tagList = tagList;
    }
}
