/*
 * Carries one retrieved notification message: its type, initiator, message text and a free-form
 * JSON payload, plus the set of type strings that notificationType can be compared against. All
 * four fields are plain get/set pairs with no checks, and toString renders every field for
 * logging.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import com.google.gson.JsonElement;

public class RetrievedRNSMessage {
    /**
     * An inner class used only as a namespace for string constants. Because these are compile-time
     * constants, they are reachable as RetrievedRNSMessage.RNSMessageType.X without an enclosing
     * instance.
     */
    public class RNSMessageType {
        public static final String TRIGGER_SESSION = "TRIGGER_SESSION";
        public static final String DP_COMPLETED = "DP_COMPLETED";
        public static final String APK_UPDATE = "APK_UPDATE";
        /**
         * EXTEND_EXPIRY and EXTEND_EXPIRE are separate values, and a type string matches only the
         * exact one it spells.
         */
        public static final String EXTEND_EXPIRY = "EXTEND_EXPIRY";
        public static final String EXTEND_EXPIRE = "EXTEND_EXPIRE";
        public static final String CARDSEUPDATE = "CARDSEUPDATE";
        /**
         * For SERVICE_DELETE, SERVICE_SUSPEND and SERVICE_RESUME the constant name and its value
         * differ: they hold the bare strings DELETE, SUSPEND and RESUME, so a notificationType
         * must carry those strings to match.
         */
        public static final String SERVICE_DELETE = "DELETE";
        public static final String SERVICE_SUSPEND = "SUSPEND";
        public static final String SERVICE_RESUME = "RESUME";
        public static final String WIPE_CARD_KEY_SET = "WIPE_CARD_KEY_SET";
        public static final String CLEAR_WALLET_DATA = "CLEAR_WALLET_DATA";
        public static final String RESUME_WALLET = "RESUME_WALLET";
        public static final String DELETE_ALL = "DELETE_ALL";
        public static final String WALLET_SUSPEND = "WALLET_SUSPEND";
        public static final String RESET = "RESET";
        public static final String EMERGENCY_NOTICE = "EMERGENCY_NOTICE";
        public static final String REPLENISH = "REPLENISH";
        public static final String USER_DELETION = "USER_DELETION";
        public static final String SUSPEND_WALLET = "SUSPEND_WALLET";
        public static final String REQUEST_PUSH = "REQUEST_PUSH";
    }

    /**
     * Kept as an unparsed JsonElement, so its structure can vary with notificationType, and
     * nothing in this class interprets it.
     */
    private JsonElement notificationData;
    private String notificationInitiator;
    private String notificationMsg;
    private String notificationType;

    public JsonElement getNotificationData() {
        return notificationData;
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

    public void setNotificationData(JsonElement notificationData) {
        this.notificationData = notificationData;
    }

    public void setNotificationInitiator(String notificationInitiator) {
        this.notificationInitiator = notificationInitiator;
    }

    public void setNotificationMsg(String notificationMsg) {
        this.notificationMsg = notificationMsg;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    @Override
    public String toString() {
        // notificationData is appended through JsonElement.toString, which renders it as JSON
        // text, and a null field prints as null.
        return "RetrievedRNSMessage{"
                + "notificationType='"
                + notificationType
                + '\''
                + ", notificationInitiator='"
                + notificationInitiator
                + '\''
                + ", notificationMsg='"
                + notificationMsg
                + '\''
                + ", notificationData="
                + notificationData
                + '}';
    }
}
