/*
 * Reports a recharge initiation: the parsed response on success, or an exception message and
 * response body.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.InitiateRechargeResponse;

public interface InitiateRechargeCallback {
    void onSuccess(InitiateRechargeResponse initiateRechargeResponse);

    void onFailure(String exceptionMessage, String responseBody);
}
