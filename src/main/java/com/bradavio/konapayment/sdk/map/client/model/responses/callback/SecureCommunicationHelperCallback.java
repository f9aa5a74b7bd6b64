/*
 * Receives an encrypted message with its raw response on success, while failure arrives either
 * with error details or with none.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import com.bradavio.konapayment.sdk.map.client.common.BaseResponse;

public interface SecureCommunicationHelperCallback {
    void onSuccess(String encryptedMessage, Response rawResponse);

    void onFailure(BaseResponse error, ApiError retrofitError);

    void onFailure();
}
