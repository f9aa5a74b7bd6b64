/*
 * Delivers a new token string on success, or a reason and message otherwise.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

public interface NewXAuthTokenCallback {
    void onFailure(String reason, String message);
    void onSuccess(String xAuthToken);
}
