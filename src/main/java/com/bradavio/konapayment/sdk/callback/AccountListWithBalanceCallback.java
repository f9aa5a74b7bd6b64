package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.AccountListWithBalanceResponse;

/**
 * Callback for available account with balance information
 *
 * A callback class containing method to handle for success or failure. This callback is created for getting callback
 * during get available account balance call
 */
public interface AccountListWithBalanceCallback {
    /**
     * Method to handle success response for fetching the account list with balance
     *
     * @param accountListWithBalanceResponse : the account list with balance DTO
     */
    void onSuccess(AccountListWithBalanceResponse accountListWithBalanceResponse);

    /**
     *  Method to handle failure for fetching the account list with balance
     *
     * @param exceptionMessage : exception message during the call
     * @param responseBody : failure response body
     */
    void onFailure(String exceptionMessage, String responseBody);
}
