package com.bradavio.konapayment.sdk.remote.contract;

public interface KcmService {

    /**
     * This API can be used to start KCM client service.
     */
    void startKcmClientService();

    /**
     * Stops KCM client service
     */
    void stopKcmClientService();

    /**
     * Registers topics and sends the token to the server only when this is needed.
     */
    void registerRnsTopicListAndSendFcmTokenToServerIfRequired();
}
