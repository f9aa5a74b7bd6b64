/*
 * Describes one delivered notification by type, channel, payload text and time, exposed through
 * getters only, with no setters.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationType;
import com.bradavio.konapayment.sdk.map.client.enums.PushRetrievalChannelType;

public class PushNotificationResponse {
    private PushNotificationType notificationType;
    private PushRetrievalChannelType deliveryType;
    private String deliveredData;
    /**
     * A boxed Long may be null; unboxing it into a long would throw NullPointerException.
     */
    private Long deliveryTime;

    public String getDeliveredData() {
        return deliveredData;
    }

    public Long getDeliveryTime() {
        return deliveryTime;
    }

    public PushRetrievalChannelType getDeliveryType() {
        return deliveryType;
    }

    public PushNotificationType getNotificationType() {
        return notificationType;
    }
}
