/*
 * Holds one long start time and, unlike the gateway responses, extends BaseResponse.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.BaseResponse;

public class ClearPushNotificationListResponse extends BaseResponse {

    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    private long notificationStartTime;

    public long getNotificationStartTime() {
        return notificationStartTime;
    }

    public void setNotificationStartTime(long notificationStartTime) {
        this.notificationStartTime = notificationStartTime;
    }
}
