package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.card2.NotificationAction;

public class KonaPayNotificationMessage {

    private Object data;
    private String message;
    private NotificationAction notificationType;
    private String originalNotificationType;





    public void setData(Object data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationType(NotificationAction notificationType) {
        this.notificationType = notificationType;
    }

    public void setOriginalNotificationType(String originalNotificationType) {
        this.originalNotificationType = originalNotificationType;
    }
}
