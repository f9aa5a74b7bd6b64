/*
 * Instances are built once through the constructor and read through getters only. pageSize and
 * pageIndex are boxed and may be null, while pageItemSize is a primitive int.
 */
package com.bradavio.konapayment.sdk.model.data;

import java.util.List;

/**
 * One page of push notifications with the requested page size and index and the page's item count.
 */
public class PushNotificationResponseData {

    /**
     * The list is kept by reference, not copied.
     */
    private List<PushNotificationData> pushNotificationDataList;
    private Integer pageSize;
    /**
     * This count is taken as the caller passes it, not read from the list's size.
     */
    private int pageItemSize;
    private Integer pageIndex;

    public PushNotificationResponseData(List<PushNotificationData> pushNotificationDataList, Integer pageSize,
        int pageItemSize, Integer pageIndex) {
        this.pushNotificationDataList = pushNotificationDataList;
        this.pageSize = pageSize;
        this.pageItemSize = pageItemSize;
        this.pageIndex = pageIndex;
    }

    public List<PushNotificationData> getPushNotificationDataList() {
        return pushNotificationDataList;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public int getPageItemSize() {
        return pageItemSize;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }
}
