/*
 * Holds a list of PushNotificationResponse entries and exposes it only through a getter.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import java.util.List;

public class PushNotificationListResponse {
    private List<PushNotificationResponse> content;

    public List<PushNotificationResponse> getContent() {
        return content;
    }
}
