/*
 * Carries one notification handed to the app: a NotificationAction for its type, the message text,
 * an untyped data payload, and the raw type string the server sent, kept beside the mapped action.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.card2.NotificationAction;

import java.io.Serializable;

/**
 * A notification the SDK hands to the app: its action, message, data and the type the server sent.
 */
public class KonaPayNotificationMessage implements Serializable {

    /**
     * An Object, so callers cast it according to notificationType. Serializing this message throws
     * NotSerializableException if the stored object is not Serializable itself.
     */
    private Object data;
    private String message;
    private NotificationAction notificationType;
    private String originalNotificationType;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public NotificationAction getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(NotificationAction notificationType) {
        this.notificationType = notificationType;
    }

    public String getOriginalNotificationType() {
        return originalNotificationType;
    }

    public void setOriginalNotificationType(String originalNotificationType) {
        this.originalNotificationType = originalNotificationType;
    }
}
