/*
 * Wraps a notification payload for sending. setNotificationDataObject keeps the typed object,
 * derives notificationType from its class, and stores a JSON copy in notificationData through the
 * shared MapGsonConverter instance. The typed object is transient, so the serialized request
 * carries only the JSON string, the initiator, the message and the type.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.initializer.MapGsonConverter;
import com.bradavio.konapayment.sdk.map.client.model.AutoLoginData;
import com.bradavio.konapayment.sdk.map.client.model.BaseNotificationData;
import com.bradavio.konapayment.sdk.map.client.model.TriggerSession;

public class NotificationRequest<T extends BaseNotificationData> {
    public static final String AUTO_LOGIN = "AUTO_LOGIN";
    public static final String ACTIVATION_PROOF = "ACTIVATION_PROOF";
    public static final String TRIGGER_SESSION = "TRIGGER_SESSION";

    public static final String INITIATOR = "WALLET";

    private String notificationData;
    @SuppressWarnings("TransientFieldNotInitialized")
    private transient T notificationDataObject;
    /**
     * Defaults to WALLET and has no setter, so every request built here reports the same
     * initiator.
     */
    private String notificationInitiator = INITIATOR;
    private String notificationMsg;
    private String notificationType;

    public String getNotificationData() {
        return notificationData;
    }

    public T getNotificationDataObject() {
        return notificationDataObject;
    }

    public String getNotificationInitiator() {
        return notificationInitiator;
    }

    public String getNotificationMsg() {
        return notificationMsg;
    }

    public String getNotificationType() {
        return notificationType;
    }

    /**
     * Only AutoLoginData and TriggerSession set a type; for any other argument, including null,
     * notificationType keeps whatever value it already had.
     */
    public void setNotificationDataObject(T notificationData) {

        if (notificationData instanceof AutoLoginData) {
            notificationType = AUTO_LOGIN;
        } else if (notificationData instanceof TriggerSession) {
            notificationType = TRIGGER_SESSION;
        }

        notificationDataObject = notificationData;

        // Serializing after the type and object are assigned keeps notificationData in step with
        // the object just set.
        this.notificationData = MapGsonConverter.getInstance().toJson(notificationData);
    }

    public void setNotificationMsg(String notificationMsg) {
        this.notificationMsg = notificationMsg;
    }
}
