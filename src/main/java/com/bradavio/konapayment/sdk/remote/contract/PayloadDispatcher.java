package com.bradavio.konapayment.sdk.remote.contract;

/**
 *  This interface provides API's to dispatch payload..
 */
public interface PayloadDispatcher {
    /**
     * This API can be used to dispatch payload.
     */
    void dispatchPayload(String payload);
}
