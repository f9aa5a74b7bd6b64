/*
 * Bundles the query for listing push notifications: the sort field and order, page index and size,
 * one audience type, a list of notification types and an update-time window. Each setter stores
 * its argument unchanged. Nothing here checks that the page size is positive or that the window's
 * start comes before its end.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationAudienceType;
import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationType;

import java.util.List;

/**
 * Filters and paging of a push notification list request; a null value leaves its filter out.
 */
public class PushNotificationListRequestData {

    /**
     * Both sort fields are free strings, so any value passes through unchecked.
     */
    private String sortOrder;
    private String sortBy;
    private Integer pageIndex;
    private Integer pageSize;
    private PushNotificationAudienceType notificationAudienceType;
    /**
     * The setter keeps the caller's list itself, not a copy, so later changes to that list show up
     * here.
     */
    private List<PushNotificationType> notificationTypeList;
    /**
     * These boxed Longs bound the update time. Either may be null on its own, and nothing here
     * checks that updatedFrom is not after updatedTo.
     */
    private Long updatedFrom;
    private Long updatedTo;

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public PushNotificationAudienceType getNotificationAudienceType() {
        return notificationAudienceType;
    }

    public void setNotificationAudienceType(PushNotificationAudienceType notificationAudienceType) {
        this.notificationAudienceType = notificationAudienceType;
    }

    public List<PushNotificationType> getNotificationTypeList() {
        return notificationTypeList;
    }

    public void setNotificationTypeList(List<PushNotificationType> notificationTypeList) {
        this.notificationTypeList = notificationTypeList;
    }

    public Long getUpdatedFrom() {
        return updatedFrom;
    }

    public void setUpdatedFrom(Long updatedFrom) {
        this.updatedFrom = updatedFrom;
    }

    public Long getUpdatedTo() {
        return updatedTo;
    }

    public void setUpdatedTo(Long updatedTo) {
        this.updatedTo = updatedTo;
    }
}
