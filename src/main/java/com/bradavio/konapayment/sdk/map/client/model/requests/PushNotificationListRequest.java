/*
 * Collects the filter, paging and sort options for fetching push notifications. Only the user id
 * is fixed, by the constructor; every other option stays null until its setter is called, and the
 * setters store values without checking them.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationAudienceType;
import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationType;

import java.util.List;

/**
 * This class represents the parameters to fetch the push notification list
 */
public class PushNotificationListRequest {

    /**
     * The setter keeps the passed list reference, so later changes the caller makes to that list
     * show up in this request.
     */
    private List<PushNotificationType> notificationType;
    private String osType;
    /**
     * page and pageSize are boxed Long, so they stay null when unset instead of defaulting to zero
     * as a primitive long would.
     */
    private Long page;
    private Long pageSize;
    private String sortBy;
    private String sortOrder;
    private PushNotificationAudienceType type;
    /**
     * updatedFrom and updatedTo are null until set, and nothing here checks that one comes before
     * the other.
     */
    private Long updatedFrom;
    private Long updatedTo;
    private String userId;

    public PushNotificationListRequest(String userId) {
        this.userId = userId;
    }

    public void setNotificationType(List<PushNotificationType> notificationType) {
        this.notificationType = notificationType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setPage(Long page) {
        this.page = page;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setType(PushNotificationAudienceType type) {
        this.type = type;
    }

    public void setUpdatedFrom(Long updatedFrom) {
        this.updatedFrom = updatedFrom;
    }

    public void setUpdatedTo(Long updatedTo) {
        this.updatedTo = updatedTo;
    }
}
