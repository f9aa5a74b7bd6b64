/*
 * Reports clearing push notifications: the resulting list response on success, or exception
 * message and response body.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.ClearPushNotificationListResponse;

public interface ClearPushNotificationCallback {
    void onSuccess(ClearPushNotificationListResponse clearPushNotificationList);

    void onFailure(String exceptionMessage, String responseBody);
}
