package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.AvailableAccountListResponse;

/**
 * Callback for fetching available accounts, with success and failure methods that take the same
 * argument order as AccountListWithBalanceCallback.
 */
public interface AvailableAccountListCallback {
    /**
     * Method to handle success response for fetching available accounts
     *
     * @param availableAccountListResponse : the available account list DTO
     */
    void onSuccess(AvailableAccountListResponse availableAccountListResponse);

    /**
     *  Method to handle failure for fetching available accounts
     *
     * @param exceptionMessage : exception message during the call
     * @param responseBody : failure response body
     */
    void onFailure(String exceptionMessage, String responseBody);
}
