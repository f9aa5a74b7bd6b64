/*
 * Both fields are set once in the constructor and are only read after that, since the class has no
 * setters. Neither argument is null-checked.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationType;

/**
 * One delivered push notification: its raw content and its type.
 */
public class PushNotificationData {

    /**
     * The content is kept as passed, and the type is not derived from it.
     */
    private String content;
    private PushNotificationType notificationType;

    public PushNotificationData(String content, PushNotificationType notificationType) {
        this.content = content;
        this.notificationType = notificationType;
    }

    public String getContent() {
        return content;
    }

    public PushNotificationType getNotificationType() {
        return notificationType;
    }
}
