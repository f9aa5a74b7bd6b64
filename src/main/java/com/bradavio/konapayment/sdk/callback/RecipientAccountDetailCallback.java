/*
 * Reports a recipient account detail lookup: the parsed response, or an exception message with the
 * response body.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.RecipientAccountDetailResponse;

public interface RecipientAccountDetailCallback {
    void onSuccess(RecipientAccountDetailResponse recipientAccountDetailResponse);

    void onFailure(String exceptionMessage, String responseBody);
}
