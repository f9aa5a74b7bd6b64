/*
 * Delivers a TxResponse, or on failure the error body followed by the exception message.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;

public interface TxResultCallback {
    void onSuccess(TxResponse response);

    void onFailure(String errorBody, String exceptionMessage);
}
