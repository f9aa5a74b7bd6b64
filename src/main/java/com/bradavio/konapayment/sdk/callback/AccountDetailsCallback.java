/*
 * Receives an account details result: the parsed response, or an exception message and response
 * body.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.AccountDetailsResponse;

public interface AccountDetailsCallback {
    void onSuccess(AccountDetailsResponse accountDetailsResponse);

    void onFailure(String exceptionMessage, String responseBody);
}
