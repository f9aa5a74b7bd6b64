package com.bradavio.konapayment.sdk.fcm;

/**
 * Keeps the device's RNS id, the FCM token, in step with the copy the server holds.
 */
public interface RnsIdManager {

    /**
     * send fcm token to server if required.
     * it should find local token in device, find token info in server and if does not match then send device
     * token to server.
     */
     void sendRnsIdToServerIfRequired();

    /**
     * Returns the current device token, or null if it cannot be obtained.
     */
    String findUpToDateRnsIdInDevice();
}
