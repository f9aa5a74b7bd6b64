package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.model.data.PushNotificationResponseData;

/**
 * Data callback for an api call
 */
public interface DataCallback {
    /**
     * Method to handle success response for api call
     *
     * @param responseData : The returned response object DTO
     */
    void onSuccess(PushNotificationResponseData responseData);

    /**
     * Method to handle failure for api call
     *
     * @param exceptionMessage : api call exception message
     * @param httpResponseBody : api call failure response body
     */
    void onFailure(String exceptionMessage, String httpResponseBody);
}
