package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.card2.NotificationAction;

public class NotificationMessage {

    private Object data;
    private String message;
    private NotificationAction notificationType;





    public void setData(Object data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationType(NotificationAction notificationType) {
        this.notificationType = notificationType;
    }
}
