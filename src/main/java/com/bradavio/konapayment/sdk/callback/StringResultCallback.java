/*
 * Returns a string result with a username, or two failure strings.
 */
package com.bradavio.konapayment.sdk.callback;

public interface StringResultCallback {
    void onSuccess(String result, String username);
    void onFailure(String exceptionMessage, String errorMessage);
}
