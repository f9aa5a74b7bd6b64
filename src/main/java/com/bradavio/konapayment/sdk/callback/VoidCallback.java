/*
 * Signals success with no data, or failure with two messages.
 */
package com.bradavio.konapayment.sdk.callback;

public interface VoidCallback {
    void onSuccess();
    void onFailure(String exceptionMessage, String errorMessage);
}
